/*
 * Click listener that shows a cancelable, full-width status dialog for one PAG row of the adapter.
 * It selects the PAG from the anchor view's tag and records it as the adapter's current PAG. It
 * then fills nine approval labels from that PAG's status fields.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.tool.egrccrm.R;

//PAG adapter listener for the status click event
class PagStatusClickListener implements android.view.View.OnClickListener {
		
			final PagListAdapter adapter;
			final TextView anchorView;
			
			PagStatusClickListener(PagListAdapter adapter,TextView anchorView) {
				this.adapter = adapter;
				this.anchorView = anchorView;
				
			}
			
			@Override
			public void onClick(View v) {

				// Built with the adapter's context; the layout must contain all nine text views
				// looked up below.
				final Dialog dialog = new Dialog(adapter.context);
				dialog.setContentView(R.layout.pagstatuspopup);
				dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				dialog.setCancelable(true);
				dialog.setTitle("Status");
				

				TextView hod = (TextView) dialog.findViewById(R.id.tv_hod);
				TextView purchase = (TextView) dialog.findViewById(R.id.tv_purchase);
				TextView payroll = (TextView) dialog.findViewById(R.id.tv_payroll);
				TextView commercial = (TextView) dialog.findViewById(R.id.tv_commercial);
				TextView accountTax = (TextView) dialog.findViewById(R.id.tv_accounttax);
				TextView companySecretary = (TextView) dialog.findViewById(R.id.tv_cseceratary);
				TextView finance = (TextView) dialog.findViewById(R.id.tv_finance);
				TextView vc = (TextView) dialog.findViewById(R.id.tv_vc);
				TextView hr = (TextView) dialog.findViewById(R.id.tv_hr);

				try {
					// The tag is parsed as an index into the adapter's list; a tag that is not a
					// number, or an index out of range, ends up in the catch below.
					adapter.currentPag = adapter.pags.get(Integer.parseInt("" + anchorView.getTag()));
					
					// Each label reads not approved when its status is 0 and approved for any
					// other value, including negative ones.
					hod.setText(adapter.currentPag.getiHODStatus() == 0 ? adapter.context
							.getString(R.string.notapproved) : adapter.context
							.getString(R.string.approved));
					hr.setText(adapter.currentPag.getiHRStatus() == 0 ? adapter.context
							.getString(R.string.notapproved) : adapter.context
							.getString(R.string.approved));

					purchase.setText(adapter.currentPag.getiPurchaseStatus() == 0 ? adapter.context
							.getString(R.string.notapproved) : adapter.context
							.getString(R.string.approved));
					payroll.setText(adapter.currentPag.getiPayrollStatus() == 0 ? adapter.context
							.getString(R.string.notapproved) : adapter.context
							.getString(R.string.approved));
					commercial.setText(adapter.currentPag
							.getiCommercialStatus() == 0 ? adapter.context
							.getString(R.string.notapproved) : adapter.context
							.getString(R.string.approved));
					accountTax
							.setText(adapter.currentPag.getiAccountsTaxStatus() == 0 ? adapter.context
									.getString(R.string.notapproved)
									: adapter.context
											.getString(R.string.approved));
					companySecretary
							.setText(adapter.currentPag
									.getiCompanySecretaryStatus() == 0 ? adapter.context
									.getString(R.string.notapproved) : adapter.context
									.getString(R.string.approved));
					finance.setText(adapter.currentPag
							.getiFinanceStatus() == 0 ? adapter.context
							.getString(R.string.notapproved) : adapter.context
							.getString(R.string.approved));
					// The VC row uses the acceptance id, with the same rule for 0.
					vc.setText(adapter.currentPag.getiPAGAcceptanceid() ==0 ? adapter.context
							.getString(R.string.notapproved) : adapter.context
							.getString(R.string.approved));
				} catch (Exception e) {
					// On any failure the error message is logged and the dialog still opens;
					// labels not yet set keep the text the layout defines.
					AppLog.error(e.getMessage());
				}
				dialog.show();
			}
		}

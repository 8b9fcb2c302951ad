/*
 * Binds a list of PAGData records to rows showing each record's fields and four tap targets, and
 * runs the lead-for-PAG detail lookup that one of those targets starts. fetchLeadForPag shows a
 * shared progress dialog and sends a request with ID 1021 through ServerRequestTask, naming this
 * adapter as the listener. onResponse then dismisses the dialog and either reports a no-internet
 * or error reply with a toast or parses the JSON. On success it shows the first returned record in
 * a popup. Each tap target carries its row position as a tag, which its listener uses to look up
 * the record in pags.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tool.egrccrm.MyApplication;
import com.tool.egrccrm.R;
import com.tool.egrccrm.pojo.PojoGetLeadForPAGDetails;
import com.tool.egrccrm.pojo.PojoGetPAGListing;

import java.util.List;

public class PagListAdapter extends BaseAdapter implements ResponseListener{

    /**
     * Package-private so the click listeners can read records by position tag; a tag points at the
     * right record only while the list keeps the order it had when the row was bound.
     */
    List<PojoGetPAGListing.PAGData> pags;
    Context context;
    /**
     * Overwritten on every getView call and used only while that call binds its row.
     */
    PojoGetPAGListing.PAGData currentPag;
    /**
     * Created once in the constructor and reused for every request; it is shown in fetchLeadForPag
     * and dismissed either in onResponse or when starting the request throws.
     */
    private ProgressDialog progressDialog;
    private String tag = PagListAdapter.class.getSimpleName();
    public PagListAdapter(Context context, List<PojoGetPAGListing.PAGData> pags)
    {
        this.context = context;
        this.pags = pags;
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(context.getResources().getString(R.string.wait));
        // Not cancelable, so the user cannot close it with back; only the dismiss calls in this
        // class close it.
        progressDialog.setCancelable(false);
    }

    /**
     * Called from PagDetailClickListener with the lead and customer IDs as text. It adds the user,
     * risk area and company IDs from the app preferences and starts the GetLeadForPAGDetails
     * request, whose reply arrives in onResponse with request ID 1021.
     */
    void fetchLeadForPag(String leadId, String customerId) {
        if (progressDialog != null) {
            progressDialog.show();
        }
        AppLog.debug(tag, " invoke REQUESTID_GETLEADFORPAGDETAILS method invoked");
        // keys and values are parallel arrays: each key is paired with the value at the same
        // index, so both must keep the same order and length.
        String keys[] = {"LeadID", "CustomerID", "UserID", "RiskAreaID", "CompanyID"};
        // UserID is stored as an int and turned into text, so 7 is sent as "7"; the risk area and
        // company IDs are read as strings.
        String values[] = {leadId, customerId,
                "" + MyApplication.getInstance().getPrefs().getInt("UserID"),
                MyApplication.getInstance().getPrefs().getString("iUserRiskAreaID"),
                MyApplication.getInstance().getPrefs().getString("CompanyID")};
        try {
            // 1021 is the request ID handed back to onResponse and matched by its switch, so
            // changing it here means changing the case there.
            ServerRequestTask getPAGDetail = new ServerRequestTask(PagListAdapter.this, 1021,
                    keys, values);
            getPAGDetail.execute("GetLeadForPAGDetails");
        } catch (Exception ex) {
            // If creating or starting the task throws, the dialog is closed here, since onResponse
            // is the only other place that closes it.
            progressDialog.dismiss();
            AppLog.error(tag, " Error while executing REQUESTID_GETLEADFORPAGDETAILS task");
        }
    }

    /**
     * Handles the reply for the request started in fetchLeadForPag; the progress dialog is closed
     * first, whatever the outcome.
     */
    @Override
    public void onResponse(String response, int requestID) {

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Both sentinel checks need an exact, case-sensitive match, so a reply of "error" in lower
        // case is not caught here and goes on to JSON parsing.
        if (response != null && response.compareTo("NOINTERNET") == 0) {
            Toast.makeText(context, context.getString(R.string.checkinternet), Toast.LENGTH_LONG).show();
        } else if (response != null && response.compareTo("Error") == 0) {
            Toast.makeText(context, "Error in connection", Toast.LENGTH_LONG).show();
        } else {
            // Only request 1021 is handled; any other ID does nothing after the dialog is
            // dismissed.
            switch (requestID) {
                case 1021: {
                    try {
                        if (response != null) {
                            JsonParser parser = new JsonParser();
                            PojoGetLeadForPAGDetails leadPag = parser.parse(response, PojoGetLeadForPAGDetails.class);
                            // Nothing is shown unless parsing gives an object whose response
                            // message is exactly "SUCCESS"; a null message throws and is logged by
                            // the outer catch.
                            if (leadPag != null && leadPag.getResponseMessage().compareTo("SUCCESS") == 0) {
                                List<PojoGetLeadForPAGDetails.PAGLeadData> pagData = leadPag.getResponseLeadPAG();
                                // Only the first record is displayed; a null or empty list shows
                                // no popup.
                                if (pagData != null && pagData.size() > 0) {
                                    AppLog.debug(tag, pagData.get(0).getdDocumentCreatedDate());
                                    final Dialog leadForPagDialog = new Dialog(context);
                                    leadForPagDialog.setContentView(R.layout.pagdetailpopup);
                                    // Width fills the screen and height wraps the content; the
                                    // window exists once setContentView has run above.
                                    leadForPagDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                    leadForPagDialog.setCancelable(true);
                                    leadForPagDialog.setTitle("Detail");
                                    TextView tdepartment = (TextView) leadForPagDialog.findViewById(R.id.tv_department);
                                    TextView tstatus = (TextView) leadForPagDialog.findViewById(R.id.tv_status);
                                    TextView tapprovaldate = (TextView) leadForPagDialog.findViewById(R.id.tv_approvaldate);
                                    TextView tapprovedby = (TextView) leadForPagDialog.findViewById(R.id.tv_approvedby);
                                    // A failure while filling the fields is logged here, but the
                                    // popup is still shown with whatever fields were set before
                                    // the failure.
                                    try
                                    {
                                        tdepartment.setText(pagData.get(0).getsDepartment());
                                        tstatus.setText(pagData.get(0).getsDocumentStatus());
                                        String approvalDate = pagData.get(0).getdDocumentCreatedDate();
                                        // Text with a T separator is cut to the part before the
                                        // first T, so a date followed by T and a time shows only
                                        // the date; text without a T is shown unchanged.
                                        if(pagData.get(0).getdDocumentCreatedDate().contains("T"))
                                        {
                                            String dateParts[] = pagData.get(0).getdDocumentCreatedDate().split("T");
                                            approvalDate = dateParts[0];
                                        }
                                        tapprovaldate.setText(approvalDate);
                                        tapprovedby.setText(pagData.get(0).getsApprovalUser());
                                    }
                                    catch(Exception ex)
                                    {
                                        AppLog.error(ex.getMessage());
                                    }
                                    leadForPagDialog.show();
                                }
                            }
                        }
                    } catch (Exception ex) {
                        AppLog.error(tag, ex.getMessage());
                    }
                    break;
                }
            }
        }
    }

    @Override
    public int getCount()
    {
        return pags.size();
    }

    @Override
    public Object getItem(int i)
    {
        return pags.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        return (long)i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup)
    {
        if(view == null)
        {
            view = ((LayoutInflater)context.getSystemService("layout_inflater")).inflate(R.layout.custompag, null);
        }
        currentPag = pags.get(i);
        ((TextView)view.findViewById(R.id.tv_pagno)).setText("" + currentPag.getiPagId());
        ((TextView)view.findViewById(R.id.tv_lead)).setText(currentPag.getsLeadTitle());
        ((TextView)view.findViewById(R.id.tv_customer)).setText(currentPag.getsControlArea());
        TextView tcreatedDate = (TextView) view.findViewById(R.id.tv_pagdate);
        TextView trevisedDate = (TextView) view.findViewById(R.id.tv_revisedate);
        // Unlike the detail adapter, both dates are shown exactly as the record holds them, with
        // no parsing or reformatting.
        try
        {
            tcreatedDate.setText(currentPag.getdCreatedDate());
            trevisedDate.setText(currentPag.getdRevisedDate());
        }
        catch(Exception ex)
        {
            AppLog.error(tag, ex.getMessage());
        }
        ((TextView)view.findViewById(R.id.tv_aprover)).setText(currentPag.getsApprovalUser());
        TextView showDetail = (TextView)view.findViewById(R.id.tv_showdetail);
        // Each tap target gets the position as a boxed Integer, which the listeners cast or parse
        // back to index into pags.
        showDetail.setTag(Integer.valueOf(i));
        // A new listener is attached on every bind, so a recycled row drops the listener from its
        // previous position.
        showDetail.setOnClickListener(new PagDetailClickListener(this, showDetail));
        TextView showOptions = (TextView)view.findViewById(R.id.tv_showoption);
        showOptions.setTag(Integer.valueOf(i));
        showOptions.setOnClickListener(new PagOptionClickListener(this, showOptions));
        TextView showStatus = (TextView)view.findViewById(R.id.tv_showstatus);
        showStatus.setTag(Integer.valueOf(i));
        showStatus.setOnClickListener(new PagStatusClickListener(this, showStatus));
        ImageView showAttachment = (ImageView)view.findViewById(R.id.tv_showattachment);
        showAttachment.setTag(Integer.valueOf(i));
        String downloadPath = currentPag.getsDocumentLeadOwnerPAGLatestFile();
        // A null or blank file path hides the attachment icon; it is shown again first, since the
        // row view may be recycled from one that had no file.
        showAttachment.setVisibility(View.VISIBLE);
        if(downloadPath == null)
        {
            showAttachment.setVisibility(View.GONE);
        }
        if(downloadPath != null && downloadPath.trim().compareTo("") == 0)
        {
            showAttachment.setVisibility(View.GONE);
        }
        // The status view is passed rather than showAttachment; both carry the same position tag.
        showAttachment.setOnClickListener(new PagAttachmentClickListener(this, showStatus, downloadPath));
        return view;
    }


}

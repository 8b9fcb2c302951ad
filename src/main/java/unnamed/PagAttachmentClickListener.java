/*
 * Click listener that selects the adapter's PAG for a row and opens its attachment URL with a view
 * intent.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.tool.egrccrm.R;

//PAG adapter listener for the attachment click event
class PagAttachmentClickListener implements android.view.View.OnClickListener {
		final PagListAdapter adapter;
		final TextView anchorView;
		final String attachmentUrl;
		
		PagAttachmentClickListener(PagListAdapter adapter,TextView anchorView,String url) {
			this.adapter = adapter;
			this.anchorView = anchorView;
			this.attachmentUrl = url;
		}
		
		@Override
		public void onClick(View v) {
			// The anchor's tag holds the row index as text; the selection is updated even when
			// there is no attachment.
			adapter.currentPag = adapter.pags
					.get(Integer.parseInt("" + anchorView.getTag()));
			// A null, empty or blank URL shows a toast instead of starting an activity.
			if(attachmentUrl==null||attachmentUrl.trim().compareTo("")==0){
				Toast.makeText(adapter.context, adapter.context.getString(R.string.noattachment), Toast.LENGTH_LONG).show();
				return;
			}
			Uri uri = Uri.parse(attachmentUrl);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			adapter.context.startActivity(intent);
		}
	}

/*
 * Fills list rows from a list of PAGData records, one row per record, with the PAG number, lead
 * title, control area, approver and a revised date. The revised date is shown only after both the
 * created and the revised date strings parse with the day-month-year pattern. It is then written
 * back out in that same pattern. A parse failure prints its stack trace, and any other exception
 * in that block is logged. In both cases the date field stays empty.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tool.egrccrm.R;
import com.tool.egrccrm.pojo.PojoGetPAGListing;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class PagDetailAdapter extends BaseAdapter {

    private List<PojoGetPAGListing.PAGData> pags;
    private Context context;
    private String tag;
    /**
     * Holds the record bound by the latest getView call; it is overwritten on every call and read
     * nowhere else in this class.
     */
    private PojoGetPAGListing.PAGData currentPag;
    public PagDetailAdapter(Context context, List<PojoGetPAGListing.PAGData> pags)
    {
        tag = PagDetailAdapter.class.getSimpleName();
        this.context = context;
        this.pags = pags;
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
        // The position doubles as the ID, so IDs follow list slots, not records.
        return (long)i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup)
    {
        if(view == null)
        {
            view = ((LayoutInflater)context.getSystemService("layout_inflater")).inflate(R.layout.custompagdetail, null);
        }
        currentPag = pags.get(i);
        ((TextView)view.findViewById(R.id.tv_pagno)).setText("" + currentPag.getiPagId());
        ((TextView)view.findViewById(R.id.tv_lead)).setText(currentPag.getsLeadTitle());
        ((TextView)view.findViewById(R.id.tv_customer)).setText(currentPag.getsControlArea());
        TextView pagDate = (TextView)view.findViewById(R.id.tv_revisedate);
        pagDate.setText("");
        try
        {
            SimpleDateFormat sdf;
            // SimpleDateFormat is lenient by default, so an out-of-range day rolls over into the
            // next month instead of failing, and a single-digit day comes back padded to two
            // digits after formatting.
            sdf = new SimpleDateFormat("dd-MM-yyyy");
            try
            {
                // The created date is parsed only to check it. A ParseException here skips setting
                // the revised date, which leaves it empty (cleared above for a recycled row).
                sdf.parse(currentPag.getdPAGCreatedDate2());
                // parse(String) reads from the start of the text and ignores anything after the
                // date, so a revised value followed by a time is shown with only its date part.
                pagDate.setText(sdf.format(sdf.parse(currentPag.getdPAGRevisedDate2())));
            }
            catch(ParseException e)
            {
                e.printStackTrace();
            }
        }
        catch(Exception ex)
        {
            // Any exception other than ParseException from building the format, parsing or
            // formatting is logged with its message, and the field keeps its empty text.
            AppLog.error(tag, ex.getMessage());
        }
        ((TextView)view.findViewById(R.id.tv_aprover)).setText(currentPag.getsApprovalUser());
        return view;
    }

}

/*
 * Supplies one list row per DrawerItem, showing the item's title and, when the item reports its
 * counter as visible, its counter text. A row is inflated from drawer_list_item only when the list
 * offers no view to reuse; otherwise the offered view is filled again with the current item.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tool.egrccrm.R;

import java.util.ArrayList;

public class DrawerListAdapter extends BaseAdapter
{

    private Context context;
    private ArrayList<DrawerItem> items;

    public DrawerListAdapter(Context context, ArrayList<DrawerItem> drawerItems)
    {
        this.context = context;
        items = drawerItems;
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public Object getItem(int i)
    {
        return items.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        // The position doubles as the ID, so an ID names a slot in the list rather than a
        // particular item once the list changes.
        return (long)i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup)
    {
        // Inflated with no parent, so the list supplies the row's layout parameters instead of the
        // layout's root element.
        if(view == null)
            view = ((LayoutInflater)context.getSystemService("layout_inflater")).inflate(R.layout.drawer_list_item, null);
        TextView title = (TextView)view.findViewById(R.id.title);
        TextView counter = (TextView)view.findViewById(R.id.counter);
        title.setText(items.get(i).getTitle());
        // A recycled row may come from a hidden-counter item, so the visible branch shows it again.
        if(items.get(i).isCounterVisible())
        {
            counter.setVisibility(View.VISIBLE);
            counter.setText(items.get(i).getCounter());
        } else
        {
            counter.setVisibility(View.GONE);
        }
        return view;
    }
}

/*
 * Shows one dashboard chart as a server-rendered web page inside a pager page. onCreateView reads
 * the chart number and chart name from the fragment arguments, finds the chart container in the
 * inflated layout, then calls loadChart. loadChart picks the page for that number and loads it
 * into a freshly made WebView, passing the UserID stored in the app preferences. The webView field
 * holds the most recently created view.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tool.egrccrm.MyApplication;
import com.tool.egrccrm.R;
import com.tool.egrccrm.pojo.PojoGetDashboard;

import java.util.HashMap;

public class DashboardFragment
        extends Fragment {
    
    
    /**
     * Layout that holds the chart WebView; it is set in onCreateView before loadChart runs.
     */
    private LinearLayout chartContainer;
    private   PojoGetDashboard dashboardData;
    /**
     * Chart number from the SWITCHID argument; it selects the page in loadChart.
     */
    private int switchId;
    private String chartName;
    /**
     * WebView of the latest chart; it is replaced on every loadChart call that has a valid chart
     * number.
     */
    WebView webView;
    
    public static    boolean isWebLoaded=false;
    private int[] pieColors = { Color.MAGENTA, Color.GREEN, Color.BLUE };
    private HashMap<String, Double> leadtypeChartValueMap = new HashMap<String, Double>();
    private HashMap<String, String> leadtypeChartLabelMap = new HashMap<String, String>();
    private HashMap<String, Double> leadsstatusChartValueMap = new HashMap<String, Double>();
    private HashMap<String, String> leadsstatusChartLabelMap = new HashMap<String, String>();
    private int[] barColors = { Color.MAGENTA, Color.GREEN, Color.BLUE,Color.GREEN,
            Color.BLUE };
    private int[] barColors1 = { Color.MAGENTA, Color.GREEN, Color.BLUE };
    private HashMap<String, Double> oppValueMap = new HashMap<String, Double>();
    private HashMap<String, String> oppLabelMap = new HashMap<String, String>();
    private HashMap<String, Double> revenueValueMap = new HashMap<String, Double>();
    private HashMap<String, Double> calendarValueMap = new HashMap<String, Double>();
    private HashMap<String, Double> oppcalendarValueMap = new HashMap<String, Double>();
    
    
    // Each chart is a server page for the current user, shown in a new WebView
    private void loadChart() {
        // Chart numbers 1 to 6 map to the lead type, lead status, sector-wise opportunity,
        // calendar, sector-wise revenue and upcoming renewal pages; any other number adds no
        // WebView.
        switch (switchId){
            
            case 1:
                
                
                // Clearing first means a repeat call replaces the old chart instead of stacking a
                // second WebView beside it.
                chartContainer.removeAllViews();
                
                webView = new WebView(getActivity());
                // JavaScript is off by default in a WebView, so it is enabled before any page
                // loads.
                webView.getSettings().setJavaScriptEnabled(true);
                
                
                chartContainer.addView(webView);
                
                // The client is set before loadUrl so that it already handles this first load.
                webView.setWebViewClient(new DashboardWebViewClient(getActivity()));
                // The page name is appended straight to the dashboard_url string, so that string
                // must end where a page name can follow; for a stored UserID of 42 the query ends
                // in userid=42.
                webView.loadUrl(getString(R.string.dashboard_url) + "dashboardleadtype.aspx?userid=" +
                        MyApplication.getInstance().getPrefs().getInt("UserID"));
                break;
            
            
            // Cases 2 to 6 repeat the steps of case 1 and differ only in the page name.
            case 2:
                
                chartContainer.removeAllViews();
                
                webView = new WebView(getActivity());
                
                webView.getSettings().setJavaScriptEnabled(true);
                
                
                chartContainer.addView(webView);
                
                webView.setWebViewClient(new DashboardWebViewClient(getActivity()));
                webView.loadUrl(getString(R.string.dashboard_url) + "dashboardLeadStatus.aspx?userid=" +
                        MyApplication.getInstance().getPrefs().getInt("UserID"));
                
                
                
                break;
            
            case 3:
                
                chartContainer.removeAllViews();
                
                webView = new WebView(getActivity());
                
                webView.getSettings().setJavaScriptEnabled(true);
                
                
                chartContainer.addView(webView);
                
                webView.setWebViewClient(new DashboardWebViewClient(getActivity()));
                webView.loadUrl(getString(R.string.dashboard_url) + "Dashboardsectorwiseopportunity.aspx?userid=" +
                        MyApplication.getInstance().getPrefs().getInt("UserID"));
                
                
                break;
            
            case 4:
                
                chartContainer.removeAllViews();
                
                webView = new WebView(getActivity());
                
                webView.getSettings().setJavaScriptEnabled(true);
                
                
                chartContainer.addView(webView);
                
                webView.setWebViewClient(new DashboardWebViewClient(getActivity()));
                webView.loadUrl(getString(R.string.dashboard_url) + "dashboardcalendar.aspx?userid=" +
                        MyApplication.getInstance().getPrefs().getInt("UserID"));
                
                break;
            
            case 5:
                
                chartContainer.removeAllViews();
                
                webView = new WebView(getActivity());
                
                webView.getSettings().setJavaScriptEnabled(true);
                
                
                chartContainer.addView(webView);
                
                webView.setWebViewClient(new DashboardWebViewClient(getActivity()));
                webView.loadUrl(getString(R.string.dashboard_url) + "Dashboardsectorwiserevenue.aspx?userid=" +
                        MyApplication.getInstance().getPrefs().getInt("UserID"));
                break;
            
            case 6:
                
                chartContainer.removeAllViews();
                
                webView = new WebView(getActivity());
                
                webView.getSettings().setJavaScriptEnabled(true);
                
                
                chartContainer.addView(webView);
                
                webView.setWebViewClient(new DashboardWebViewClient(getActivity()));
                webView.loadUrl(getString(R.string.dashboard_url) + "dashboardUpcomingRenewal.aspx?userid=" +
                        MyApplication.getInstance().getPrefs().getInt("UserID"));
                break;
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fragment arguments are required here: with none set, getArguments returns null and this
        // line throws.
        String chartName = getArguments().getString("chartName");
        
        dashboardData = (PojoGetDashboard)getArguments().getSerializable("POJODASHBOARD");
        // A missing SWITCHID reads as 0, which matches no chart in loadChart.
        switchId=getArguments().getInt("SWITCHID");
        this.chartName = chartName;
        // The view is not attached to the container here, because the fragment manager adds it
        // itself.
        View v = inflater.inflate(R.layout.country_fragment, container, false);
        TextView tv = (TextView) v.findViewById(R.id.tv_chart);
        
        // The container must be found before loadChart, which adds the WebView to it.
        chartContainer = (LinearLayout) v.findViewById(R.id.ll_leadTypeChart);
        loadChart();
        return v;
    }
}

/*
 * Shows the dashboard charts. On start it requests the dashboard data for the current user, and
 * once a successful reply arrives it builds six chart pages and places them in a swipeable pager.
 * Each page is the same fragment class, given a numeric chart id and the parsed reply. Pages are
 * only created after dashboardData has been set.
 */
package com.tool.egrccrm.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.tool.egrccrm.MyApplication;
import com.tool.egrccrm.R;
import com.tool.egrccrm.pojo.PojoGetDashboard;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonParser;
import unnamed.AppLog;
import unnamed.ResponseListener;
import unnamed.ServerRequestTask;
import unnamed.DashboardFragment;
import unnamed.DashboardPagerAdapter;

public class Dashboard extends BaseActivity implements ResponseListener,
		View.OnClickListener {

	private String tag = Dashboard.class.getSimpleName();
	private LinearLayout chartLayout;
	private PojoGetDashboard dashboardData;

	/**
	 * Called only after dashboardData is parsed, because createChartFragment copies that field
	 * into each fragment's arguments. The ids 1 to 6 follow list order, so the third page is the
	 * sector-wise opportunity chart with SWITCHID 3.
	 */
	private List<Fragment> createFragments() {

		List<Fragment> fList = new ArrayList<Fragment>();

		fList.add(createChartFragment("Lead Type", 1));
		fList.add(createChartFragment("Lead Status", 2));
		fList.add(createChartFragment("Opportunity (Sector Wise)", 3));
		fList.add(createChartFragment("Task and Stage Calender", 4));
		fList.add(createChartFragment("Yearly Achivement (In Cr)", 5));
		fList.add(createChartFragment("Upcoming Renewal ", 6));

		return fList;
	}

	private void loadDashboard() {
		if (progressDialog != null)
			progressDialog.show();
		AppLog.debug(tag,
				" invoke REQUESTID_GETDASHBOARD method invoked");

		// Values are matched to names by index. The user ID is stored as an int and turned into
		// text by appending an empty string.
		String[] paramNames = { "UserRoleID", "ZoneID", "UserID", "RiskAreaID",
				"CompanyID" };
		String[] paramValues = {
				MyApplication.getInstance().getPrefs().getString("UserRoleID") + "",
				MyApplication.getInstance().getPrefs().getString("ZonelID") + "",
				MyApplication.getInstance().getPrefs().getInt("UserID") + "",
				MyApplication.getInstance().getPrefs().getString("iUserRiskAreaID"),
				MyApplication.getInstance().getPrefs().getString("CompanyID") };

		try {
			new ServerRequestTask(Dashboard.this,
					1022, paramNames, paramValues)
					.execute("GetDashboard");
		} catch (Exception e) {
			// Only reached if starting the request throws, in which case no reply will come to
			// dismiss the dialog.
			progressDialog.dismiss();
			AppLog.error(tag,
					" Error while executing REQUESTID_GETDASHBOARD task");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.setContentView(R.layout.activity_dashboard);

		super.onCreate(savedInstanceState);

		chartLayout = (LinearLayout) findViewById(R.id.ll_leadTypeChart);

		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle(getResources().getString(R.string.wait));
		progressDialog.setCancelable(false);

		loadDashboard();
	}

	@Override
	public void onResponse(String response, int reqId) {

		if (progressDialog != null)
			progressDialog.dismiss();

		if (response != null && response.compareTo("NOINTERNET") == 0) {
			Toast.makeText(Dashboard.this,
					getString(R.string.checkinternet), Toast.LENGTH_LONG)
					.show();
		}
		else if (response != null && response.compareTo("Error") == 0) {
			Toast.makeText(Dashboard.this, "Error in connection",
					Toast.LENGTH_LONG).show();
		}
		else if (reqId == 1022 && response != null) {
			try {
				dashboardData = new JsonParser().parse(response,
						PojoGetDashboard.class);
				// The pager is only built when the reply's message equals SUCCESS; any other
				// message leaves the page empty and shows a toast.
				if (dashboardData != null
						&& dashboardData.getResponseMessage().compareTo(
								"SUCCESS") == 0) {

					List<Fragment> fragments = createFragments();

					DashboardPagerAdapter pagerAdapter = new DashboardPagerAdapter(
							getSupportFragmentManager(), fragments);

					ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
					viewPager.setAdapter(pagerAdapter);
				} else {
					Toast.makeText(Dashboard.this,
							"Network Error while preparing reports",
							Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
				// Parse errors are only logged, so the user sees no pager and no message.
				AppLog.error(tag, e.getMessage());
			}
		}
	}

	@Override
	public void onClick(View view) {

	}

	/**
	 * Bundles the title, numeric chart id and the whole parsed reply under the keys chartName,
	 * SWITCHID and POJODASHBOARD. Every page holds the same reply and differs only by id and
	 * title.
	 */
	Fragment createChartFragment(String chartName, int chartId) {
		DashboardFragment fragment = new DashboardFragment();

		Bundle args = new Bundle();
		args.putString("chartName", chartName);
		args.putInt("SWITCHID", chartId);
		args.putSerializable("POJODASHBOARD", dashboardData);
		fragment.setArguments(args);

		return fragment;
	}
}

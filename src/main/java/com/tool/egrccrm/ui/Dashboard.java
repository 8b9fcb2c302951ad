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

/**
 * Loads the dashboard data once and shows it as six chart pages in a ViewPager.
 */
public class Dashboard extends BaseActivity implements ResponseListener,
		View.OnClickListener {

	private String tag = Dashboard.class.getSimpleName();
	private ProgressDialog progressDialog6;
	private LinearLayout chartLayout;
	private PojoGetDashboard dashboardData;

	/**
	 * The number passed with each page is its chart id, 1 to 6, and it follows the page order. All
	 * pages get the same dashboard data.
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
		if (progressDialog6 != null)
			progressDialog6.show();
		AppLog.debug(tag,
				" invoke REQUESTID_GETDASHBOARD method invoked");

		String[] arg2 = { "UserRoleID", "ZoneID", "UserID", "RiskAreaID",
				"CompanyID" };
		// The zone is read from the preference key "ZonelID" exactly as spelled. Appending ""
		// turns a null string into the text "null".
		String[] arg3 = {
				MyApplication.getInstance().getPrefs().getString("UserRoleID") + "",
				MyApplication.getInstance().getPrefs().getString("ZonelID") + "",
				MyApplication.getInstance().getPrefs().getInt("UserID") + "",
				MyApplication.getInstance().getPrefs().getString("iUserRiskAreaID"),
				MyApplication.getInstance().getPrefs().getString("CompanyID") };

		try {
			new ServerRequestTask(Dashboard.this,
					1022, arg2, arg3)
					.execute("GetDashboard");
		} catch (Exception e) {
			progressDialog6.dismiss();
			AppLog.error(tag,
					" Error while executing REQUESTID_GETDASHBOARD task");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.setContentView(R.layout.activity_dashboard);

		super.onCreate(savedInstanceState);

		chartLayout = (LinearLayout) findViewById(R.id.ll_leadTypeChart);

		progressDialog6 = new ProgressDialog(this);
		progressDialog6.setTitle(getResources().getString(R.string.wait));
		progressDialog6.setCancelable(false);

		loadDashboard();
	}

	@Override
	protected void onDestroy() {
		if (progressDialog6 != null) {
			progressDialog6.dismiss();
		}
		super.onDestroy();
	}

	@Override
	public void onResponse(String s, int i) {

		if (progressDialog6 != null)
			progressDialog6.dismiss();

		if (s != null && s.compareTo("NOINTERNET") == 0) {
			Toast.makeText(Dashboard.this,
					getString(R.string.checkinternet), Toast.LENGTH_LONG)
					.show();
		}
		else if (s != null && s.compareTo("Error") == 0) {
			Toast.makeText(Dashboard.this, "Error in connection",
					Toast.LENGTH_LONG).show();
		}
		else if (i == 1022 && s != null) {
			try {
				dashboardData = new JsonParser().parse(s,
						PojoGetDashboard.class);
				// Pages are built only after the data arrives, because each fragment copies
				// dashboardData into its arguments when it is created. Building them earlier would
				// hand them null.
				if (dashboardData != null
						&& dashboardData.getResponseMessage().compareTo(
								"SUCCESS") == 0) {

					List<Fragment> fragments = createFragments();

					DashboardPagerAdapter paSaleFragingAdapter = new DashboardPagerAdapter(
							getSupportFragmentManager(), fragments);

					ViewPager footBallViewPager = (ViewPager) findViewById(R.id.viewpager);
					footBallViewPager.setAdapter(paSaleFragingAdapter);
				} else {
					Toast.makeText(Dashboard.this,
							"Network Error while preparing reports",
							Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
				AppLog.error(tag, e.getMessage());
			}
		}
	}

	@Override
	public void onClick(View view) {

	}

	/**
	 * The fragment reads its chart name, chart id and the shared dashboard data from this bundle.
	 */
	Fragment createChartFragment(String chartName, int ID) {
		DashboardFragment braveryFragmet = new DashboardFragment();

		Bundle args = new Bundle();
		args.putString("chartName", chartName);
		args.putInt("SWITCHID", ID);
		args.putSerializable("POJODASHBOARD", dashboardData);
		braveryFragmet.setArguments(args);

		return braveryFragmet;
	}
}

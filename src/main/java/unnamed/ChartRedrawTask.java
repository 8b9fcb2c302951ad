/*
 * Runnable that invalidates a chart view when run, so a redraw can be posted.
 */
package unnamed;

import org.achartengine.GraphicalView;

public class ChartRedrawTask implements Runnable {

	final GraphicalView chartView;

	public ChartRedrawTask(GraphicalView chartView) {
		this.chartView = chartView;
	}

	@Override
	public void run() {
		chartView.invalidate();
	}

}

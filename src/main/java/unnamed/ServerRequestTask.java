package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import com.tool.egrccrm.MyApplication;
import com.tool.egrccrm.R;

/**
 * Calls one method of the CRM web service (execute("MethodName")) with names[i] = values[i] as its
 * string parameters, and hands the answer's JSON text to the listener on the main thread:
 * "NOINTERNET" when no network is connected, "Error" on any failure.
 */
public class ServerRequestTask extends AsyncTask<String, Void, String> {
    /**
     * The SOAP action is this namespace plus the method name, so both must match the service.
     */
    static final String NAMESPACE = "http://tempuri.org/";
    private final String tag = ServerRequestTask.class.getSimpleName();
    private final ResponseListener listener;
    private final int requestId;
    private final String[] names;
    private final String[] values;

    public ServerRequestTask(ResponseListener listener, int requestId, String[] names, String[] values) {
        this.listener = listener;
        this.requestId = requestId;
        this.names = names;
        this.values = values;
    }

    @Override
    protected String doInBackground(String... method) {
        // Needs MyApplication to be created. Runs on the background thread.
        Context context = MyApplication.getInstance().getContext();
        if (!DateUtils.isNetworkAvailable(context))
            return "NOINTERNET";
        try {
            SoapObject request = new SoapObject(NAMESPACE, method[0]);
            // values must be at least as long as names. A shorter array throws inside the try, and
            // the result is "Error".
            for (int i = 0; i < names.length; i++) {
                PropertyInfo property = new PropertyInfo();
                property.setName(names[i]);
                property.setValue(values[i]);
                // Every parameter is sent as a string, whatever it holds.
                property.setType(PropertyInfo.STRING_CLASS);
                request.addProperty(property);
            }
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(request);
            new HttpTransportSE(context.getString(R.string.service_url)).call(NAMESPACE + method[0], envelope);
            // A null response throws here and is caught, so the result is "Error".
            return envelope.getResponse().toString();
        } catch (Exception e) {
            AppLog.error(tag, method[0] + " failed: " + e);
            return "Error";
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // Runs on the main thread with one of the three result forms described above.
        listener.onResponse(result, requestId);
    }
}

/*
 * Stand-in for the system print service behind PrintManager, which Robolectric lacks (print()
 * returns null there): keeps each job the app hands over, with its name and attributes, and
 * answers with the print dialog request for it, which carries the document adapter. Installed by
 * host.standin.HostStandIns (test side), for tests and the start only.
 */
package host.standin;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.print.IPrintDocumentAdapter;
import android.print.PrintAttributes;
import android.print.PrintJobInfo;
import android.print.PrintJobId;
import android.print.PrintManager;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Answers the calls of android.print.IPrintManager. */
public class PrintServiceStandIn implements InvocationHandler {
    private final Context context;
    private final List<PrintJobInfo> jobs = new ArrayList<>();

    public PrintServiceStandIn(Context context) {
        this.context = context;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
        switch (method.getName()) {
            case "print":
                return print((String) args[0], (IPrintDocumentAdapter) args[1], (PrintAttributes) args[2], (Integer) args[4]);
            case "getPrintJobInfos":
                return new ArrayList<>(jobs);
            case "getPrintJobInfo":
                for (PrintJobInfo job : jobs) {
                    if (job.getId().equals(args[0])) {
                        return job;
                    }
                }
                return null;
            default:
                if (method.getDeclaringClass() == Object.class) {
                    return method.invoke(this, args);
                }
                return method.getReturnType() == boolean.class ? false : null;
        }
    }

    private Bundle print(String name, IPrintDocumentAdapter adapter, PrintAttributes attributes, int appId) {
        PrintJobInfo job = new PrintJobInfo();
        job.setId(new PrintJobId());
        job.setLabel(name);
        job.setAttributes(attributes);
        job.setAppId(appId);
        job.setCopies(1);
        job.setCreationTime(System.currentTimeMillis());
        job.setState(PrintJobInfo.STATE_CREATED);
        jobs.add(job);
        Intent dialog = new Intent(PrintManager.ACTION_PRINT_DIALOG)
                .setData(Uri.fromParts("printjob", job.getId().flattenToString(), null))
                .putExtra(PrintManager.EXTRA_PRINT_DOCUMENT_ADAPTER, adapter.asBinder())
                .putExtra(PrintManager.EXTRA_PRINT_JOB, job);
        Bundle result = new Bundle();
        result.putParcelable(PrintManager.EXTRA_PRINT_JOB, job);
        result.putParcelable(PrintManager.EXTRA_PRINT_DIALOG_INTENT,
                PendingIntent.getActivity(context, 0, dialog, PendingIntent.FLAG_IMMUTABLE).getIntentSender());
        return result;
    }
}

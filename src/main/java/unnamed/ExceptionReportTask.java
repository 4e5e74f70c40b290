/*
 * Sends a crash report built from a context and a parameter map. If building or sending the report
 * throws, the failure is reported through ReportUtils instead. The fallback report lists the first
 * 20 characters of the tid and of the utdid parameters, each only when it is present and longer
 * than 20. The stack trace of the thrown error follows them.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Map;

class ExceptionReportTask implements Runnable {
    final ExceptionHandler handler;
    private final Context context;
    private final Map params;

    ExceptionReportTask(ExceptionHandler exceptionHandler, Context context, Map map) {
        this.handler = exceptionHandler;
        this.context = context;
        this.params = map;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Catching Throwable stops any failure, errors included, from escaping run().
        try {
            ReportTask reportTask = new ReportTask();
            reportTask.setup(this.context, this.params);
            reportTask.send(this.context, ExceptionHandler.config);
        } catch (Throwable th) {
            ArrayList arrayList = new ArrayList();
            // A 25-character tid adds its first 20 characters; a tid of 20 or fewer characters is
            // left out entirely.
            if (this.params.get("tid") != null && ((String) this.params.get("tid")).length() > 20) {
                arrayList.add(((String) this.params.get("tid")).substring(0, 20));
            }
            if (this.params.get("utdid") != null && ((String) this.params.get("utdid")).length() > 20) {
                arrayList.add(((String) this.params.get("utdid")).substring(0, 20));
            }
            arrayList.add(ReportUtils.stackTraceOf(th));
            ReportUtils.report(arrayList);
        }
    }
}

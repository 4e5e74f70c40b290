/*
 * Runnable that, when run, asks the user in a dialog whether to retry a failed install-package
 * download, passing itself to both the retry and the cancel listener.
 */
package unnamed;

import com.alipay.sdk.app.PayTask;

public class DownloadRetryTask implements Runnable {

  final PayTask   task;

  public DownloadRetryTask(PayTask task2) {
    task = task2;
  }

  @Override
  public void run() {
    if (PayTask.b(task) != null) {
      PayTask.b(task).c();
    }
    PaymentService.showDialog(PayTask.a(task), "提示", "下载安装包失败，是否重试？", "重试", new PayRetryListener(this), "取消", new PayCancelListener(this));
  }
}

/*
 * Runnable that hands the oldest high-level message to the queue's listener, one message per run;
 * with no listener or an empty queue it does nothing.
 */
package unnamed;

class QueueDrainTask implements Runnable {

  final ShowGiftMessageQueue  owner;

  QueueDrainTask(ShowGiftMessageQueue owner2) {
    owner = owner2;
  }

  @Override
  public void run() {
    if ((owner.listener != null) && (!owner.highLevelQueue.isEmpty())) {
      ChatMessage msg = (ChatMessage) owner.highLevelQueue.removeFirst();
      owner.listener.onMessage(msg);

      // The handle's elapsed counter moves up by one only while more messages remain.
      if (!owner.highLevelQueue.isEmpty()) {
        owner.cleanupHandle.elapsed++;
      }
    }
  }
}

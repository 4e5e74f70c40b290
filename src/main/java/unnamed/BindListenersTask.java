/*
 * Runnable the seckill fragment posts to attach its how-to click and pull-to-refresh listeners. It
 * reads the fragment's content and listView, so inflateContent must have run first.
 */
package unnamed;

import com.duowan.more.R;

class BindListenersTask implements Runnable {
    final MallSecKillFragment fragment;

    BindListenersTask(MallSecKillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.content.findViewById(R.id.fmskc_how_get).setOnClickListener(new HowToClickListener(this));
        fragment.listView.setOnRefreshListener(new RefreshListener2(this));
    }
}

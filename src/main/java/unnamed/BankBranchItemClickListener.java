/*
 * Handles a tap on a branch row by returning that branch's name to the calling activity as a
 * result and closing the search screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.duowan.more.ui.discovery.BankBranchSearchActivity;

public class BankBranchItemClickListener implements View.OnClickListener {
    final BankBranchSearchActivity.BranchAdapter holder;

    public BankBranchItemClickListener(BankBranchSearchActivity.BranchAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The branch name comes from the view's tag; String.valueOf turns a missing tag into the
        // text "null".
        intent.putExtra("bank_branch_name_key", String.valueOf(v.getTag()));
        holder.activity.setResult(Activity.RESULT_OK, intent);
        holder.activity.finish();
    }
}

/*
 * Shows one pay method as a clickable row. It inflates its own layout into itself and displays the
 * method's name. A tap anywhere on the row hands that method to the listener passed in setData, so
 * setData must run before the first click.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.ui.user.CoinBuyDialog;

import protocol.UserDiamondPayMethod;

public class CoinBuyItemView extends RelativeLayout implements View.OnClickListener {

    private TextView nameText;
    private UserDiamondPayMethod payMethod;
    private CoinBuyDialog.MethodSelectListener listener;
    private View lineView;

    public CoinBuyItemView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_dialog_coin_buy_item, this);
        nameText = (TextView) findViewById(R.id.vdcbi_name);
        lineView = findViewById(R.id.vdcbi_line);
        // The whole row, not just the name text, is the click target.
        setOnClickListener(this);
    }

    public void setData(UserDiamondPayMethod payMethod, CoinBuyDialog.MethodSelectListener selectListener) {
        this.payMethod = payMethod;
        this.nameText.setText(payMethod.name);
        this.listener = selectListener;
    }

    /**
     * GONE rather than INVISIBLE, so the divider also stops taking up space in the row.
     */
    public void hideLine() {
        lineView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        listener.onMethodSeleced(payMethod);
    }

}

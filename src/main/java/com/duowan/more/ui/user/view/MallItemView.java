/*
 * Shows one shop product as a tappable row and drives its purchase. update fills the image, name,
 * price and total from a ProductInfo and keeps that product. A tap opens a no/yes dialog whose two
 * listeners receive this view. The purchase runs through buy, which shows a progress dialog and
 * then asks ShopService to buy the stored product, with a MallPurchaseResponseListener that also
 * receives this view. update must run before any tap, since both the dialog text and the purchase
 * read the stored product.
 */
package com.duowan.more.ui.user.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.ui.base.GFragmentActivity;
import com.duowan.more.ui.base.view.AsyncImageView;

import protocol.ProductInfo;

import unnamed.MallItemDismissClickListener;
import unnamed.MallItemClickListener;
import unnamed.MallPurchaseResponseListener;
import unnamed.ModuleScopes;
import unnamed.ShopService;

public class MallItemView extends RelativeLayout implements View.OnClickListener {
    public MallItemView(Context context) {
        super(context);
        initViews();
    }

    public MallItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MallItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }
    
    /**
     * Set last in update and null until then, so onClick and buy both depend on update having run
     * first.
     */
    private ProductInfo mInfo;
    private AsyncImageView mImage;
    private TextView mName;
    private TextView mPrice;
    private TextView mTotal;

    // Accessors used by the dialog and purchase listeners
    public static void performBuy(MallItemView view) {
        view.buy();
    }

    public static ProductInfo getInfo(MallItemView view) {
        return view.mInfo;
    }
    
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_mall_sec_kill_item, this);
        
        mImage = (AsyncImageView) findViewById(R.id.vmski_image);
        mName = (TextView) findViewById(R.id.vmski_name);
        mPrice = (TextView) findViewById(R.id.vmski_price);
        mTotal = (TextView) findViewById(R.id.vmski_total);

        setOnClickListener(this);
    }

    public void update(ProductInfo info) {
        mImage.setImageURI(info.image);
        mName.setText(info.name);
        // The price is substituted into a string resource and the result is parsed as HTML, so the
        // resource can wrap the number in markup.
        String strPrice = String.format(getContext().getString(R.string.product_price), info.price);
        mPrice.setText(Html.fromHtml(strPrice));
        mTotal.setText(String.format(getContext().getString(R.string.production_total), info.total));
        mInfo = info;
    }

    @Override
    public void onClick(View v) {
        // Both listeners get this view, so they can read the product or start the purchase through
        // the static accessors.
        MallItemDismissClickListener dismissListener = new MallItemDismissClickListener(MallItemView.this);
        MallItemClickListener clickListener = new MallItemClickListener(MallItemView.this);
        ((GFragmentActivity)getContext()).getDialogManager().showSelectDialog(
                String.format(getContext().getString(R.string.discovery_product_buy), mInfo.price, mInfo.name), 
                getContext().getString(R.string.no), 
                getContext().getString(R.string.yes),
                dismissListener, 
                clickListener, true);
    }

    /**
     * The context cast means this view must live in a GFragmentActivity. The progress dialog is
     * shown before the request is sent, so it covers the wait for the response listener.
     */
    private void buy() {
        ((GFragmentActivity)getContext()).getDialogManager().showProgressDialog(getContext().getString(R.string.buy), false);
        ModuleScopes.payScope.get(ShopService.class).buyProduct(mInfo.Id.intValue(), 1, new MallPurchaseResponseListener(MallItemView.this));
    }
    

    /**
     * Same effect as performBuy: both only delegate to the private buy.
     */
    public static void startBuy(MallItemView view) {
        view.buy();
    }
}

/*
 * Password dialog with four visible EditText boxes and one hidden EditText whose text is the
 * password. PasswordController holds these fields and attaches the text watcher and focus
 * listeners, and getText reads only the hidden field. show() sets the mode (Set hides the ask-code
 * row, Enter shows it), clears the hidden field, and stores the confirm listener and uid. The
 * listener classes read this state through the static accessors. The dialog cannot be cancelled by
 * the back key, and dismiss hides the keyboard first.
 */
package com.duowan.more.ui.show;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.ui.base.dialog.GCenterDialog;

import java.util.ArrayList;

import unnamed.ActivityHelper;
import unnamed.ShowPasswordCancelClickListener;
import unnamed.ShowPasswordConfirmClickListener;
import unnamed.ShowPasswordFocusKeyboardListener;
import unnamed.ShowPasswordFocusSelectListener;
import unnamed.ShowPasswordTextWatcher;
import unnamed.ShowPasswordUserClickListener;

public class ShowPasswordDialog extends GCenterDialog {
    private TextView mTitle;
    private TextView mLeftBtn;
    private TextView mRightBtn;
    private EditText mHideEditText;
    private View mAskCodeView;

    private ShowPasswordDialog.ConfirmListener mListener;
    private long mUid;
    private ShowPasswordDialog.Type mType;
    /**
     * Field initialisation runs before the constructor body, so the controller exists by the time
     * initViews registers the boxes with it.
     */
    private ShowPasswordDialog.PasswordController mController = new ShowPasswordDialog.PasswordController();

    public ShowPasswordDialog(Context context) {
        super(context);
        // The back key does not close this dialog.
        setCancelable(false);
        // The context must be an Activity, or this cast throws. hideKeyboard in dismiss relies on
        // this owner.
        setOwnerActivity((Activity) context);
        init();
        // Asks for the soft keyboard to be shown when the dialog window gets focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    // static accessors used by the listener classes of this dialog
    public static ShowPasswordDialog.Type getType(ShowPasswordDialog dialog) {
        return dialog.mType;
    }

    public static ShowPasswordDialog.ConfirmListener getListener(ShowPasswordDialog dialog) {
        return dialog.mListener;
    }

    public static long getUid(ShowPasswordDialog dialog) {
        return dialog.mUid;
    }

    public static ShowPasswordDialog.PasswordController getController(ShowPasswordDialog dialog) {
        return dialog.mController;
    }

    public void show(ShowPasswordDialog.ConfirmListener listener, ShowPasswordDialog.Type type, long uid) {
        mListener = listener;
        mType = type;
        // The left button is the confirm button in both modes, and the right button is cancel.
        mLeftBtn.setText(R.string.confirm);
        switch (mType) {
            case Set:
                mTitle.setText(R.string.show_set_password);
                mRightBtn.setText(R.string.cancel);
                mAskCodeView.setVisibility(View.GONE);
                break;
            case Enter:
                mTitle.setText(R.string.show_input_password);
                mRightBtn.setText(R.string.cancel);
                mAskCodeView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // Clearing the hidden field makes getText return an empty string, so an earlier entry does
        // not carry over into this showing.
        mHideEditText.setText("");
        this.mUid = uid;
        super.show();
    }

    private void init() {
        initViews();
        bindListeners();
    }

    private void bindListeners() {
        mLeftBtn.setOnClickListener(new ShowPasswordConfirmClickListener(this));
        mRightBtn.setOnClickListener(new ShowPasswordCancelClickListener(this));
        mAskCodeView.setOnClickListener(new ShowPasswordUserClickListener(this));
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden through the owner activity before the window goes away.
        ActivityHelper.hideKeyboard(getOwnerActivity());
        super.dismiss();
    }

    private void initViews() {
        setContentView(R.layout.dialog_show_password);
        mTitle = (TextView) findViewById(R.id.dsp_title);
        mLeftBtn = (TextView) findViewById(R.id.dsp_confirm);
        mRightBtn = (TextView) findViewById(R.id.dsp_clear);
        mHideEditText = (EditText) findViewById(R.id.dsp_et_hide);
        LinearLayout ly = (LinearLayout) findViewById(R.id.dsp_ps_ly);
        // Boxes are kept in the order they are added, so index 0 of getEditTexts is dsp_et_1.
        mController.addEditText((EditText) ly.findViewById(R.id.dsp_et_1));
        mController.addEditText((EditText) ly.findViewById(R.id.dsp_et_2));
        mController.addEditText((EditText) ly.findViewById(R.id.dsp_et_3));
        mController.addEditText((EditText) ly.findViewById(R.id.dsp_et_4));
        // This must run with a non-null field, because setHandleEditText attaches listeners to it
        // straight away.
        mController.setHandleEditText(mHideEditText);
        mAskCodeView = findViewById(R.id.dsp_ask_code_ly);
    }

    public enum Type {
        Set, Enter;
    }

    public interface ConfirmListener {
        void onConfirm(String password);
    }

    /**
     * An inner class, so each controller belongs to one dialog, which the dialog field exposes to
     * the listener classes.
     */
    public class PasswordController {
        private ArrayList<EditText> editTexts = new ArrayList<EditText>();
        private EditText handleEditText;
        public final ShowPasswordDialog dialog = ShowPasswordDialog.this;


        public EditText getHandleEditText() {
            return handleEditText;
        }

        public ArrayList<EditText> getEditTexts() {
            return editTexts;
        }

        public void setHandleEditText(EditText editText) {
            this.handleEditText = editText;
            // addTextChangedListener adds to any existing watchers, while setOnFocusChangeListener
            // replaces any earlier focus listener. Calling this twice therefore leaves two
            // watchers.
            this.handleEditText.addTextChangedListener(new ShowPasswordTextWatcher(this));
            this.handleEditText.setOnFocusChangeListener(new ShowPasswordFocusSelectListener(this));
        }

        public void addEditText(EditText editText) {
            this.editTexts.add(editText);
            // Each box gets its own focus listener instance, which replaces any focus listener
            // already on that box.
            editText.setOnFocusChangeListener(new ShowPasswordFocusKeyboardListener(this));
        }

        public String getText() {
            // The password comes only from the hidden field; the four visible boxes are not read.
            String str = handleEditText.getText().toString();
            return str;
        }
    }
}

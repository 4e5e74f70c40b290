/*
 * Presents an options picker filled with bank names read from an XML resource. loadXML walks every
 * Bank element and adds its Name and Code attributes to two parallel lists, so the same index
 * refers to the same bank in both. initPicker loads these lists before giving the names to the
 * picker and sets the option select listener; show pops the window up at the bottom and, when the
 * given name is in the list, preselects it.
 */
package com.duowan.more.ui.discovery.view;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.view.Gravity;
import android.view.View;

import com.bigkoo.pickerview.OptionsPopupWindow;
import com.duowan.more.R;

import java.util.ArrayList;

import unnamed.AppContext;
import unnamed.AppLogger;
import unnamed.BankOptionSelectListener;

public class BankSelectPopupWindow extends OptionsPopupWindow {
    public interface BankItemSelectListener {
        public void onItemSelect(String bankName, String bankCode);
    }

    Context mContext;
    /**
     * Kept in step with mBankCodeList: both are filled pairwise in loadXML and both are emptied
     * together.
     */
    public ArrayList<String> mBankNameList = new ArrayList<String>();
    public ArrayList<String> mBankCodeList = new ArrayList<String>();
    public BankItemSelectListener mListener;

    // Accessor used by the option select listener.
    public static void clearBankLists(BankSelectPopupWindow window) {
        window.clearLists();
    }

    public BankSelectPopupWindow(Context context, BankItemSelectListener listener) {
        super(context);
        mContext = context;
        mListener = listener;
        initPicker();
    }

    private void initPicker() {
        // Must run before setPicker, otherwise the picker would be given an empty name list.
        loadXML();
        setOnoptionsSelectListener(new BankOptionSelectListener(this));
        setPicker(mBankNameList);
    }

    public void show(View view, String bankName) {
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // indexOf returns -1 for a name not in the list, or for null, and then the picker keeps
        // its current selection.
        int option = mBankNameList.indexOf(bankName);
        if (option != -1) {
            setSelectOptions(option);
        }
    }

    public void loadXML() {
        // Cleared first so calling loadXML again does not add each bank twice.
        mBankNameList.clear();
        mBankCodeList.clear();
        XmlResourceParser parser = null;
        try {
            // Reads through the application-wide context, not the context given to the
            // constructor.
            parser = AppContext.context.getResources().getXml(R.xml.banks);
            int type = parser.getEventType();
            while (type != XmlResourceParser.END_DOCUMENT) {
                if (type == XmlResourceParser.START_TAG) {
                    String name = parser.getName();
                    if (name.equals("Bank")) {
                        // A missing attribute gives null, which is still added, so the two lists
                        // stay the same length.
                        String bankCode = parser.getAttributeValue(null, "Code");
                        String bankName = parser.getAttributeValue(null, "Name");

                        mBankNameList.add(bankName);
                        mBankCodeList.add(bankCode);
                    }
                }
                type = parser.next();
            }
        } catch (Exception e) {
            // On a parse error the lists keep the banks read up to that point, still equal in
            // length because entries are added in pairs.
            AppLogger.logErrorFormat(null, "load bank | %s", e);
        } finally {
            // The parser is closed in every case, whether parsing ended normally or by an
            // exception.
            if (parser != null) {
                parser.close();
            }
        }
    }

    /**
     * Reached from outside through clearBankLists.
     */
    private void clearLists() {
        mBankCodeList.clear();
        mBankNameList.clear();
    }

}

// Part of the stand-in for the product's QR camera library (com.duowan.qrcode.zxing.android):
// the barcode formats the decoder looks for, in three groups (one-dimensional, QR, Data Matrix).
package unnamed;

import com.google.zxing.BarcodeFormat;

import java.util.Arrays;
import java.util.List;

public final class BarcodeFormatSets {
    public static final List<BarcodeFormat> formatGroupA = Arrays.asList(BarcodeFormat.UPC_A,
            BarcodeFormat.UPC_E, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.CODE_39,
            BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.ITF, BarcodeFormat.CODABAR);
    public static final List<BarcodeFormat> formatGroupB = Arrays.asList(BarcodeFormat.QR_CODE);
    public static final List<BarcodeFormat> formatGroupC = Arrays.asList(BarcodeFormat.DATA_MATRIX);

    private BarcodeFormatSets() {
    }
}

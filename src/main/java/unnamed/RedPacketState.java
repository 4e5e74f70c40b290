/*
 * Holds the observable red packet data for the current user: two paged record lists (sent and
 * received), the bless list, the bless-gift list and four send/receive counters. Every field is
 * published under a KVO name, and RedPacketManager writes the counters through setValue with these
 * same names.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.fw.kvo.KvoArray;

/**
 * The fields start empty or zero, which matches what RedPacketManager restores on a user change.
 */
public class RedPacketState extends KvoEntity {

    /**
     * Paged list filled by rank-list responses whose sponsor flag is true; its nextIndex drives
     * the next page request.
     */
    @KvoAnnotation(name = Kvo_sendList)
    public KvoList<RedPacketRecordItem> sendList = new KvoList<RedPacketRecordItem>(this, Kvo_sendList);

    /**
     * Paged list for responses whose sponsor flag is false.
     */
    @KvoAnnotation(name = Kvo_receiveList)
    public KvoList<RedPacketRecordItem> receiveList = new KvoList<RedPacketRecordItem>(this, Kvo_receiveList);

    @KvoAnnotation(name = Kvo_blessList)
    public KvoList<RedPacketBlessInfoItem> blessList = new KvoList<RedPacketBlessInfoItem>(this, Kvo_blessList);

    @KvoAnnotation(name = Kvo_blessGiftList)
    public KvoList<BlessGiftItem> blessGiftList = new KvoList<BlessGiftItem>(this, Kvo_blessGiftList);

    /**
     * The counters are written only through setValue with the Kvo_ names, so a name that did not
     * match its field would not update the field observers watch.
     */
    @KvoAnnotation(name = Kvo_sendNum)
    public int sendNum = 0;

    @KvoAnnotation(name = Kvo_sendSum)
    public long sendSum = 0;

    @KvoAnnotation(name = Kvo_recvNum)
    public int recvNum = 0;

    @KvoAnnotation(name = Kvo_recvSum)
    public long recvSum = 0;



    /**
     * These strings serve both as annotation names and as setValue keys, so renaming one breaks
     * the other use.
     */
    public static final String Kvo_sendList = "sendList";
    public static final String Kvo_receiveList = "receiveList";
    public static final String Kvo_blessList = "blessList";
    public static final String Kvo_blessGiftList = "blessGiftList";
    public static final String Kvo_sendNum = "sendNum";
    public static final String Kvo_sendSum = "sendSum";
    public static final String Kvo_recvNum = "recvNum";
    public static final String Kvo_recvSum = "recvSum";


}

package unnamed;

public interface ShowManager {

    /**
     * prepare for the show
     */
    void prepareShow(ShowParams showInfo);

    /**
     * clear data for this show
     */
    void clearShow(long showId);

    void onBackground(long showId);

    void onForeground(ShowParams showInfo);

    void onEnterShow(ShowParams showInfo);

    void onLeaveShow(long showId);

    /**
     * EnterTask compares this with the requested id to choose between enter and
     * back_to_foreground.
     */
    long getCurrentShowId();
}

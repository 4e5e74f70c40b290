package unnamed;

/**
 * What a suggest page shows: its title string resource, its title image drawable resource (0 for
 * none) and whether the go-main button is visible.
 */
interface SuggestPageContent {

    public boolean showsGoMainButton();

    public int getTitleRes();

    public int getTitleImageRes();
}

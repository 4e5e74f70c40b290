/*
 * Suggestion page for users who are currently showing: construction binds KVO on UserState2 and
 * requests the showing users once, and each showingOwners change is bound through bindSuggestions.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;

import java.util.ArrayList;

public class ShowingOwnersSuggestFragment extends BaseSuggestFragment {

    public ShowingOwnersSuggestFragment() {
        super();
        Kvo.bind((UserState2) DataModules.userData.get(), this);
        ModuleScopes.userScope.get(UserService.class).requestShowingUsers();
    }

    @KvoAnnotation(targetClass = UserState2.class, name="showingOwners", flag = 1)
    public void setDatas(final KvoEvent ke) {
        // No retry or emptiness check here, unlike the nearby page: an empty list binds nothing
        // yet still marks hasData, and null is ignored by bindSuggestions.
        bindSuggestions((ArrayList) ke.value);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Kvo.unbind((UserState2) DataModules.userData.get(), this);
    }

    @Override
    public int getTitleRes() {
        return R.string.the_owner_who_is_showing;
    }

    @Override
    public boolean showsGoMainButton() {
        return true;
    }

    @Override
    public int getTitleImageRes() {
        return R.drawable.icon_suggest_showing;
    }
}

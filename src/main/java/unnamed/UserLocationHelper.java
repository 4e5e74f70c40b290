/*
 * Helpers for the current user's profile: uploading a location fix, validating a nickname and
 * reading the current user from the data module. uploadLocation sends a profile change only for
 * fields that differ from the stored user, so a repeated identical fix sends nothing.
 */
package unnamed;

import com.baidu.location.BDLocation;
import com.duowan.more.module.datacenter.tables.JUserInfo;

import protocol.UserInfo;

public class UserLocationHelper {

    public static void uploadLocation(BDLocation bdLocation) {
        if(bdLocation != null) {

            // Only GPS and network fixes are used; any other location type is logged as an error
            // and nothing is sent.
            if (bdLocation.getLocType() == BDLocation.TypeGpsLocation ||
                    bdLocation.getLocType() == BDLocation.TypeNetWorkLocation) {
                String location = null;
                String address = null;

                // The location string is longitude, then '#', then latitude, in that order.
                location = StringUtils.joinWith(bdLocation.getLongitude(), "#", bdLocation.getLatitude());

                if (bdLocation.getProvince() != null && bdLocation.getCity() != null)
                    address = StringUtils.concat(bdLocation.getProvince(), bdLocation.getCity());

                JUserInfo currentUser = getCurrentUser();
                // Comparisons ignore case, and a field equal to the stored value is dropped. When
                // both fields match, no request is made.
                if (location != null && currentUser.location != null && currentUser.location.equalsIgnoreCase(location))
                    location = null;

                if (address != null && currentUser.address != null && currentUser.address.equalsIgnoreCase(address))
                    address = null;

                if (location != null || address != null) {
                    UserInfo userInfo = UserInfo.newBuilder()
                            .uid(getCurrentUser().uid)
                            .location(location)
                            .address(address)
                            .build();
                    ModuleScopes.userScope.get(UserService.class).modifyUserInfo(userInfo, null);
                }
            } else {
                AppLogger.logError(null, "get Location Failed : " + bdLocation.getLocType());
            }
        }
    }


    public static boolean isValidNickname(String s) {
        if (s == null)
            return false;
        s = s.trim();
        if (s.isEmpty())
            return false;

        int len = 0;
        for (int i = 0; i < s.length(); i++) {
            String word = s.substring(i, i+1);
            if (word.matches("[\u4e00-\u9fa5]"))
                len += 2;
            else
                len++;
        }
        // The trimmed name must also match USER_NICK_REGEX, so leading and trailing spaces are
        // ignored by both checks.
        return len <= 20 && UserState2.USER_NICK_REGEX.matcher(s).matches();
    }


    public static JUserInfo getCurrentUser() {
        return DataModules.userData.get(UserState2.class).currentUser;
    }

}

/*
 * Receives location fixes from the Baidu location SDK and passes each one, with the owning module,
 * to UserModule.onLocationUpdated.
 */
package unnamed;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

class UserLocationListener implements BDLocationListener {
    final UserModule owner;

    UserLocationListener(UserModule module) {
        owner = module;
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        UserModule.onLocationUpdated(owner, bdLocation);
    }
}

package unnamed;

import com.duowan.more.module.show.ShowModuleData;

/**
 * Callback that receives the role info of an item when it is clicked.
 */
public interface ShowItemClickListener {
	public void onItemClicked(final ShowModuleData.RoleInfo roleInfo);
}

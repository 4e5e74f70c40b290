/*
 * Process-wide map from a search's query parameters to the last sortkey the server returned, used
 * to page user and group searches. Successful search responses reach the handler methods, which
 * store the sortkey under a key built from the response fields. Before a next-page request is
 * built, applySortKey builds the same key from the request builder and sets the cached sortkey.
 * User keys start with u: and group keys with g:, so the two kinds never share an entry. The
 * singleton is created lazily on first use, and that is when it starts receiving responses.
 */
package unnamed;

import java.util.HashMap;

import protocol.GroupSearchReq;
import protocol.GroupSearchRes;
import protocol.UserSearchReq;
import protocol.UserSearchRes;

/**
 * 拉取下来的sortby需要缓存起来，当用户使用加载更多的时候，往协议中传入这个sortby
*/
public class SearchSortKeyCache extends HashMap<String, Long>{
	/**
	 * Guards the lazy creation of instance.
	 */
	private static final Object LOCK = new Object();
	private static SearchSortKeyCache instance = null;

	/**
	 * Reached only through getInstance, so registration happens once per created instance.
	 */
	@SuppressWarnings("serial")
	private SearchSortKeyCache() {
		// Registration makes the @ProtocolHandler methods below receive search responses.
		ProtocolRequestBuilder.register(this);
	}

	/**
	 * Creation happens under LOCK, so only one instance is built and registered. Once set,
	 * instance is never cleared.
	 */
	private static SearchSortKeyCache getInstance() {
		synchronized (LOCK) {
			if (instance == null) {
				instance = new SearchSortKeyCache();
			}
		}
		return instance;
	}

	/**
	 * 应用缓存起来的sortby到下一页请求中去
	 */
	public static UserSearchReq applySortKey(UserSearchReq.Builder builder) {
		String key = keyOf(builder);
		// If nothing is cached for this key, get returns null and null is passed to sortkey.
		UserSearchReq req = builder.sortkey(getInstance().get(key)).build();
		return req;
	}

	/**
	 * 应用缓存起来的sortby到下一页请求中去
	 */
	public static GroupSearchReq applySortKey(GroupSearchReq.Builder builder) {
		String key = keyOf(builder);
		// Same as the user form; the g: prefix keeps a group key from matching a cached user
		// entry.
		GroupSearchReq req = builder.sortkey(getInstance().get(key)).build();
		return req;
	}

	private static void cacheSortKey(UserSearchRes res) {
		// A response without a sortkey leaves any earlier cached value in place.
		if (res.sortkey != null) {
			String key = keyOf(res);
			if (!StringUtils.isEmpty(key)) {
				// put replaces the value for a repeated query, so the newest page's sortkey wins.
				getInstance().put(key, res.sortkey);
			}
		}
	}

	private static void cacheSortKey(GroupSearchRes res) {
		if (res.sortkey != null) {
			String key = keyOf(res);
			if (!StringUtils.isEmpty(key)) {
				getInstance().put(key, res.sortkey);
			}
		}
	}

	/**
	 * Joins u: with keyword, sex, sortby, orderby, location, online and showing, separated by
	 * colons. A null field is left blank and booleans are written as 1 or 0. For example, keyword
	 * cat with only sex of value 1 gives u:cat:1:::::, and a null keyword gives the same key as an
	 * empty one.
	 */
	private static String keyOf(UserSearchRes userSearch) {
		if (userSearch == null) {
			return null;
		}
		StringBuilder builder = new StringBuilder();
		// 前缀，防冲突
		builder.append("u:");
		if (userSearch.keyword != null)
			builder.append(userSearch.keyword);
		builder.append(":");
		if (userSearch.sex != null)
			builder.append(userSearch.sex.getValue());
		builder.append(":");
		if (userSearch.sortby != null)
			builder.append(userSearch.sortby.getValue());
		builder.append(":");
		if (userSearch.orderby != null)
			builder.append(userSearch.orderby.getValue());
		builder.append(":");
		if (userSearch.location != null)
			builder.append(userSearch.location);
		builder.append(":");
		if (userSearch.online != null)
			builder.append(userSearch.online ? 1 : 0);
		builder.append(":");
		if (userSearch.showing != null)
			builder.append(userSearch.showing ? 1 : 0);

		return builder.toString();
	}

	/**
	 * Must produce exactly the same string as the response form for the same query, field for
	 * field, or cached sortkeys are never found.
	 */
	private static String keyOf(UserSearchReq.Builder builder) {
		if (builder == null) {
			return null;
		}
		StringBuilder userSearch = new StringBuilder();
		// 前缀，防冲突
		userSearch.append("u:");
		if (builder.keyword != null)
			userSearch.append(builder.keyword);
		userSearch.append(":");
		if (builder.sex != null)
			userSearch.append(builder.sex.getValue());
		userSearch.append(":");
		if (builder.sortby != null)
			userSearch.append(builder.sortby.getValue());
		userSearch.append(":");
		if (builder.orderby != null)
			userSearch.append(builder.orderby.getValue());
		userSearch.append(":");
		if (builder.location != null)
			userSearch.append(builder.location);
		userSearch.append(":");
		if (builder.online != null)
			userSearch.append(builder.online ? 1 : 0);
		userSearch.append(":");
		if (builder.showing != null)
			userSearch.append(builder.showing ? 1 : 0);

		return userSearch.toString();
	}

	/**
	 * Joins g: with keyword, parentgid, categoryid, grouptype, sortby, method, address and
	 * showing, separated by colons, with blanks for null fields and showing written as 1 or 0.
	 */
	private static String keyOf(GroupSearchRes groupSearchRes) {
		if (groupSearchRes == null) {
			return null;
		}

		StringBuilder builder = new StringBuilder();
		// 前缀，防冲突
		builder.append("g:");
		if (groupSearchRes.keyword != null)
			builder.append(groupSearchRes.keyword);
		builder.append(":");
		if (groupSearchRes.parentgid != null)
			builder.append(groupSearchRes.parentgid);
		builder.append(":");
		if (groupSearchRes.categoryid != null)
			builder.append(groupSearchRes.categoryid);
		builder.append(":");
		if (groupSearchRes.grouptype != null)
			builder.append(groupSearchRes.grouptype.getValue());
		builder.append(":");
		if (groupSearchRes.sortby != null)
			builder.append(groupSearchRes.sortby.getValue());
		builder.append(":");
		if (groupSearchRes.method != null)
			builder.append(groupSearchRes.method);
		builder.append(":");
		if (groupSearchRes.address != null)
			builder.append(groupSearchRes.address);
		builder.append(":");
		if (groupSearchRes.showing != null)
			builder.append(groupSearchRes.showing ? 1 : 0);

		return builder.toString();
	}

	/**
	 * Mirrors the group response key field for field, so any change to one form must also be made
	 * in the other.
	 */
	private static String keyOf(GroupSearchReq.Builder builder) {
		if (builder == null) {
			return null;
		}
		StringBuilder groupSearch = new StringBuilder();
		// 前缀，防冲突
		groupSearch.append("g:");
		if (builder.keyword != null)
			groupSearch.append(builder.keyword);
		groupSearch.append(":");
		if (builder.parentgid != null)
			groupSearch.append(builder.parentgid);
		groupSearch.append(":");
		if (builder.categoryid != null)
			groupSearch.append(builder.categoryid);
		groupSearch.append(":");
		if (builder.grouptype != null)
			groupSearch.append(builder.grouptype.getValue());
		groupSearch.append(":");
		if (builder.sortby != null)
			groupSearch.append(builder.sortby.getValue());
		groupSearch.append(":");
		if (builder.method != null)
			groupSearch.append(builder.method);
		groupSearch.append(":");
		if (builder.address != null)
			groupSearch.append(builder.address);
		groupSearch.append(":");
		if (builder.showing != null)
			groupSearch.append(builder.showing ? 1 : 0);

		return groupSearch.toString();
	}

	/**
	 * Only a successful user search response updates the cache; a failed one leaves it unchanged.
	 */
	@ProtocolHandler(type = 2, subType = 17)
	public void onCacheUserSearch(Response pack) {
		if(pack.getBody().result.success)
			cacheSortKey(pack.getBody().userSearchRes);
	}

	/**
	 * Group counterpart: only a successful group search response stores its sortkey.
	 */
	@ProtocolHandler(type = 5, subType = 13)
	public void onCacheGroupSearch(Response pack) {
		if(pack.getBody().result.success)
			cacheSortKey(pack.getBody().groupSearchRes);
	}
}

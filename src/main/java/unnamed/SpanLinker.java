package unnamed;

import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.util.Linkify;

import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Applies several LinkRules to one text, drops overlapping matches, and attaches one span per
 * remaining match.
 */
public class SpanLinker {
	/**
	 * 匹配正则表达式，并设置相应的ClickableSpan。
	 *  
	 * @return true if any matches have been added.
	 * @param spannable Spannable text where the ClickableSpans will be added.
	 */
	public static final boolean linkify(Spannable spannable, LinkRule... rules) {

		// Matches from all rules are gathered first, so overlaps are resolved across rules, not
		// only within one rule.
		ArrayList<LinkMatch> list = new ArrayList<LinkMatch>();
		for (LinkRule rule : rules) {
			collectMatches(list, spannable, rule);
		}
		removeOverlaps(list);

		// With no matches, the text is left unchanged.
		if (list.size() == 0) {
			return false;
		}

		for (LinkMatch match : list) {
			LinkSpan span = match.rule.createSpan(match);
			// Exclusive bounds keep text typed at either edge out of the link.
			spannable.setSpan(span, match.start, match.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		return true;
	}

	/**
	 * 校验并添加用户正则表达式匹配结果到list。
	 * 
	 * @param list 已添加的匹配结果。
	 * @param s 原始Spannable文本对象。
	 * @param rule 匹配规则。
	 */
	private static final void collectMatches(
			ArrayList<LinkMatch> list,
			Spannable s, LinkRule rule) {
		Matcher m = rule.getPattern().matcher(s);

		while (m.find()) {
			int start = m.start();
			int end = m.end();

			// run user provided filter
			if(rule.getFilter() != null 
					&& !rule.getFilter().acceptMatch(s, start, end)) {
				continue;
			}

			LinkMatch match = new LinkMatch();

			match.text = m.group(0);
			match.start = start;
			match.end = end;
			match.rule = rule;

			list.add(match);
		}

	}

	/**
	 * 整理匹配结果列表，去除重叠的匹配项（长度相同的重叠项保留）。
	 */
	private static final void removeOverlaps(ArrayList<LinkMatch> list) {
		// sort the list, so we remove the matches that comes later
		Collections.sort(list);

		// After sorting, only neighbours are compared. After a removal, i stays put, so the new
		// neighbour is checked against the same entry.
		for (int i = 0; i < list.size( ) - 1; ) {
			LinkMatch one = list.get(i);
			LinkMatch two = list.get(i + 1);

			if (one.start <= two.start && one.end > two.start) {
				// overlap occured, we'll
				// remove one of 'em unless both have the same length

				int choice = -1; // no choice
				if (two.end <= one.end)
					choice = 1; // `two` lies inside `one`, remove `two`
				else if ((one.end - one.start) > (two.end - two.start))
					choice = 1; // remove `two`, as it smaller than `one`
				else if ((one.end - one.start) < (two.end - two.start))
					choice = 0; // remove `one`, as it smaller than `two`
				else
					choice = -1; // they are equal, keep both

				if (choice != -1) {
					// A choice of 0 removes one and 1 removes two. E.g. one [0,5) and two [3,10):
					// two is longer, so one goes.
					list.remove(i + choice); // call remove on the list
					continue;
				}
			}
			i++; // call next on others
		}
	}

	public static abstract class LinkRule {
		public abstract Pattern getPattern ();
		public abstract Linkify.MatchFilter getFilter ( );
		public abstract LinkSpan createSpan (LinkMatch match);
	}

	public static abstract class LinkSpan extends ClickableSpan {
		protected LinkMatch match;

		public LinkSpan(LinkMatch match) {
			super();
			this.match = match;
		}

	}

	/**
	 * Orders by start ascending, then by end descending, so the longer of two matches with the
	 * same start comes first.
	 */
	public static class LinkMatch implements Comparable {
		@Override
		public int compareTo(Object another) {
			return compareSpan((LinkMatch) another);
		}

		public int compareSpan(LinkMatch another) {
			LinkMatch i1 = this;
			LinkMatch i2 = another;

			// E.g. [2,8) sorts before [2,5), which sorts before [3,4).
			if (i1.start >= i2.start) {
				if (i1.start > i2.start) {
					return 1;
				}

				if (i1.end < i2.end) {
					return 1;
				} else if (i1.end <= i2.end) {
					return 0;
				}

				return -1;
			}
			return -1;
		}

		@Override
		public boolean equals(Object o) {
			return false;
		}

		public String text;
		public int start;
		public int end;
		public LinkRule rule;
	}
}

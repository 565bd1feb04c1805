package app.core;

import android.text.TextUtils;

import strings.AudioKeys;

public final class CommaListMerger extends ListMergerBase{

  /**
 * Trims all commas on the left side and right side of the string until the first character of
 * something else is met. May return the input string itself if left and right commas are not
 * present. May return null if the input is entirely empty commas.
 */
  public static final String trimCommas(String orgString) {
  if (TextUtils.isEmpty(orgString)) {
    return orgString;
  } else{
    int left = 0;
    while (left < orgString.length() && orgString.charAt(left) == ',') {
      left++;
    }
    int right = orgString.length();
    while (right > 0 && orgString.charAt(right - 1) == ',') {
      right--;
    }
    if (right < left) {
      return null;
    } else if (left == 0 && right == orgString.length()) {
      return orgString;
    } else {
      return orgString.substring(left, right);
    }
  }
}

  @Override
  public final String mergeLists(String str1, String str2) {
    String str1Trimmed = trimCommas(str1);
    String str2Trimmed = trimCommas(str2);
    if (TextUtils.isEmpty(str1Trimmed)) {
      return str2Trimmed;
    } else{
      if (TextUtils.isEmpty(str2Trimmed)) {
        return str1Trimmed;
      } else{
        String join = AudioKeys.join(str1Trimmed, ",", str2Trimmed);
        return join;
      }
    }
  }


}

// Stand-in for kotlin-stdlib's Regex (findAll as the matched texts' first groups)
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextPattern {
  public final Pattern pattern;

  public TextPattern(String regex) {
    this.pattern = Pattern.compile(regex);
  }

  /** Whether the whole of [input] matches. */
  public boolean matches(CharSequence input) {
    return pattern.matcher(input).matches();
  }

  /** Every match in [input], as match results. */
  public static List findAll(TextPattern regex, CharSequence input) {
    List matches = new ArrayList();
    Matcher m = regex.pattern.matcher(input);
    while (m.find()) matches.add(m.toMatchResult());
    return matches;
  }
}

/*
 * Parses CSS-style gradient text into numbers: function argument text, angles in degrees, keyword
 * positions as fractional offsets, and color stops resolved to fractional positions. The two split
 * helpers break text at top-level commas or separators and ignore anything inside parentheses.
 * parseColorStops drives parseColorStop, which uses splitTopLevelSpaces, ColorSpaceParser and
 * parseStopPosition; parseStopPosition in turn relies on parseAngle for conic gradients. Unusable
 * input is signalled with null, or with an empty list from the splitters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class GradientParser {

    /**
     * Returns the text between head and the final ')' when the trimmed input starts with head
     * (compared in lower case) and ends with ')'; otherwise it returns null. Because of the
     * lower-case comparison, head must itself be lower case to match. Example: "
     * Linear-Gradient(red, blue) " with head "linear-gradient(" gives "red, blue", and the result
     * is not trimmed further.
     */
    public static String extractFunctionArgs(String input, String head) {
        Object obj = StringUtils.trim(input);
        String res = obj.toString();

        String lowerCase = res.toLowerCase(Locale.ROOT);
        if
        (StringPrefixCheck.startsWith(lowerCase, head, false)
                &&
        StringPrefixCheck.endsWith(res, ")", false)) {
            int startIndex = head.length();
            int endIndex = res.length() - 1;
            return res.substring(startIndex, endIndex);
        }
        return null;
    }

    /**
     * Converts an angle token to degrees, matching the unit case-insensitively. A deg value is
     * returned as is, rad is scaled by 180/π and turn by 360, so "0.25turn" gives 90 and
     * "3.1415927rad" gives 180. A bare number, any other unit, or a number part that NumberParser
     * rejects yields null.
     */
    public static Float parseAngle(String token) {
        String res = StringUtils.trim(token).toString();
        String lower = res.toLowerCase(Locale.ROOT);

        if (StringPrefixCheck.endsWith(lower, "deg", false)) {
            // The count 3 equals the length of the deg suffix just matched; the rad and turn
            // branches pass 3 and 4 for the same reason.
            String substring = StringUtils.substringFrom(3, lower);
            return NumberParser.parseFloat(substring);
        }
        if (StringPrefixCheck.endsWith(lower, "rad", false)) {
            String substring = StringUtils.substringFrom(3, lower);
            Float f = NumberParser.parseFloat(substring);
            if (f != null) {
                return f * 180f / 3.1415927f;
            }
            return null;
        }
        if (StringPrefixCheck.endsWith(lower, "turn", false)) {
            String substring = StringUtils.substringFrom(4, lower);
            Float f = NumberParser.parseFloat(substring);
            if (f != null) {
                return f * 360f;
            }
            return null;
        }
        return null;
    }

    /**
     * Maps one or two position keywords to an Offset of horizontal and vertical fractions, where 0
     * is left or top and 1 is right or bottom. Keywords are matched exactly, so case matters. An
     * empty list, more than two tokens or any unknown word yields null.
     */
    public static Offset parsePosition(List tokens) {
        List res = tokens;

        // Case: empty or more than 2 elements
        if (res.isEmpty() || res.size() > 2) return null;

        // Case: single token
        if (res.size() == 1) {
            String l = (String) res.get(0);
            switch (l) {
                // A lone side keyword pins one axis and centers the other, e.g. "left" gives (0,
                // 0.5).
                case "left":    return new Offset(0.0f, 0.5f);
                case "center":  return Offset.CENTER;
                case "right":   return new Offset(1.0f, 0.5f);
                case "top":     return new Offset(0.5f, 0.0f);
                case "bottom":  return new Offset(0.5f, 1.0f);
                default:        return null;
            }
        } else {
            // Map horizontal and vertical tokens
            Float horizontal = null;
            // An axis that no keyword sets stays null and becomes 0.5 in the result, so ["top",
            // "center"] gives (0.5, 0).
            Float vertical = null;

            Iterator iter = res.iterator();
            while (iter.hasNext()) {
                Object elementObj = iter.next();
                String element = (String) elementObj;
                switch (element) {
                    case "left":
                        // A second horizontal keyword, as in ["left", "right"], is a conflict and
                        // rejects the whole position; top and bottom are handled the same way for
                        // the vertical axis.
                        if (horizontal != null) return null;
                        horizontal = 0.0f;
                        break;

                    // center fills whichever axis is still unset, horizontal first. So ["left",
                    // "center"] gives (0, 0.5), and ["center", "center"] gives (0.5, 0.5).
                    case "center":
                        if (horizontal == null) {
                            horizontal = 0.5f;
                        } else if (vertical == null) {
                            vertical = 0.5f;
                        } else {
                            return null;
                        }
                        break;

                    case "right":
                        if (horizontal != null) return null;
                        horizontal = 1.0f;
                        break;

                    case "top":
                        if (vertical != null) return null;
                        vertical = 0.0f;
                        break;

                    case "bottom":
                        if (vertical != null) return null;
                        vertical = 1.0f;
                        break;

                    default:
                        return null;
                }
            }

            // Return the offset
            return new Offset(horizontal != null ? horizontal : 0.5f,
                    vertical != null ? vertical : 0.5f);
        }
    }

    /**
     * Turns one position token into a fraction of the gradient line. A percentage is divided by
     * 100, so "25%" gives 0.25 and "150%" gives 1.5, with no clamping. For conic gradients only,
     * an angle is also accepted as a fraction of a full turn, so "90deg" gives 0.25. Anything else
     * is null.
     */
    public static Float parseStopPosition(String token, GradientShape type) {
        // The token is lowercased but not trimmed here; tokens that come from splitTopLevelSpaces
        // are already trimmed.
        String lower = token.toLowerCase(Locale.ROOT);

        if (StringPrefixCheck.endsWith(lower, "%", false)) {
            // The 1 matches the length of the % suffix.
            String substring = StringUtils.substringFrom(1, lower);
            Float f = NumberParser.parseFloat(substring);
            return f != null ? Float.valueOf(f / 100f) : null;
        }

        if (type != GradientShape.CONIC) {
            return null;
        }

        Float f2 = parseAngle(lower);
        return f2 != null ? Float.valueOf(f2 / 360f) : null;
    }

    /**
     * Parses every token with parseColorStop and returns null if any token fails or if fewer than
     * two stops result. Each stop contributes one position entry, or two when it has an end
     * position. Missing positions are then resolved: a missing first becomes 0, a missing last
     * becomes 1, no position may fall below an earlier one, and runs of missing positions are
     * spread evenly between their defined neighbours. Example: "red", "green", "blue 80%" give
     * [null, null, 0.8], then [0, null, 0.8], so green lands at 0.4.
     */
    public static ArrayList parseColorStops(List tokens, GradientShape type) {
        Iterable res = (Iterable) tokens;
        ArrayList l = new ArrayList<>(CollectionUtils.sizeOrDefault(res, 10));

        // Iterate over tokens, parsing each into ParsedColorStop
        for (Object obj : res) {
            ParsedColorStop stop = parseColorStop((String) obj, type);
            if (stop == null) {
                return null;
            }
            l.add(stop);
        }

        if (l.size() >= 2) {
            ArrayList positions = new ArrayList();

            // Iterate over parsedStops
            for (Object obj : l) {
                ParsedColorStop stop = (ParsedColorStop) obj;
                FrameList fl = CollectionUtils.newFrameList();

                ColorSpace color = stop.color;
                Float pos1 = stop.position;
                fl.add(new ColorPosition(color, pos1));

                // A stop with two positions, such as "red 10% 30%", becomes two entries of the
                // same color.
                if (stop.endPosition != null) {
                    fl.add(new ColorPosition(stop.color, stop.endPosition));
                }

                ListUtils.addAll(positions, CollectionUtils.toList(fl));
            }

            List resolutionList = positions;
            // Stays empty if resolution exits early, which makes the size check below return null.
            List result = EmptyListHolder.INSTANCE;

            resolve: {
                if (!resolutionList.isEmpty()) {
                    // Collect the given positions
                    ArrayList ambiguousPositions = new ArrayList(CollectionUtils.sizeOrDefault(resolutionList, 10));
                    Iterator iter = resolutionList.iterator();
                    while (iter.hasNext()) {
                        Object entry = iter.next();
                        ColorPosition colorPos = (ColorPosition) entry;
                        ambiguousPositions.add(colorPos.position);
                    }

                    // The first and last entries are forced next, so the interpolation below
                    // always finds a defined value on both sides of every gap.
                    ArrayList normalizedPositions = new ArrayList(ambiguousPositions);

                    // Force first and last if missing
                    if (CollectionJoiner.headOrNull(normalizedPositions) == null) {
                        normalizedPositions.set(0, 0.0f);
                    }
                    if (CollectionJoiner.lastOrNull(normalizedPositions) == null) {
                        normalizedPositions.set(normalizedPositions.size() - 1, 1.0f);
                    }

                    // Normalize ascending / monotonic
                    Float prev = null;
                    // Nulls are skipped, but prev carries across them, so [0.5, null, 0.3] becomes
                    // [0.5, null, 0.5] before interpolation.
                    int size = normalizedPositions.size();
                    for (int i = 0; i < size; i++) {
                        Float currentObj = (Float) normalizedPositions.get(i);
                        if (currentObj != null) {
                            float current = currentObj;
                            // Ensure monotonic increase
                            if (prev != null && current < prev) {
                                current = prev;
                            }
                            normalizedPositions.set(i, current);
                            prev = current;
                        }
                    }

                    // Interpolate missing values linearly between specified values
                    for (int i = 0; i < normalizedPositions.size(); i++) {
                        // On finding a null, i advances to the next defined index and the gap is
                        // filled at equal steps. For example, 0.2 at lastDefined and 0.8 three
                        // places later give 0.4 and 0.6 in between. The outer i++ then moves past
                        // that defined index.
                        if (normalizedPositions.get(i) == null) {
                            int lastDefined = i - 1;
                            while (i < normalizedPositions.size()
                                    && normalizedPositions.get(i) == null) {
                                i++;
                            }
                            if (lastDefined < 0 || i >= normalizedPositions.size()) {
                                break resolve;
                            }
                            Float startObj = (Float) normalizedPositions.get(lastDefined);
                            if (startObj == null) {
                                break resolve;
                            }
                            float start = startObj;
                            Float endObj = (Float) normalizedPositions.get(i);
                            if (endObj == null) {
                                break resolve;
                            }
                            float end = endObj;
                            int count = i - lastDefined;
                            for (int step = 1; step < count; step++) {
                                normalizedPositions.set(lastDefined + step, (end - start) * ((float) step / count) + start);
                            }
                        }
                    }

                    // Map positions to result
                    ArrayList resolvedStops = new ArrayList();
                    result = resolvedStops;
                    int index = 0;
                    // normalizedPositions is index-aligned with resolutionList, so each resolved
                    // entry takes its color from the ColorPosition at the same index.
                    for (Object obj : resolutionList) {
                        int next = index + 1;
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        ColorPosition e = (ColorPosition) obj;
                        ResolvedColorStop stop = null;
                        Float a = (Float) normalizedPositions.get(index);

                        if (a != null) {
                            float value = a;
                            stop = new ResolvedColorStop(value, e.color);
                        }
                        if (stop != null) {
                            resolvedStops.add(stop);
                        }
                        index = next;
                    }
                }
            }

            // Only return if at least 2 resolved stops remain
            if (result.size() >= 2) {
                // Each resolved stop becomes a ColorStop with the same position and color, keeping
                // the original order.
                ArrayList finalStops = new ArrayList(CollectionUtils.sizeOrDefault(result, 10));
                Iterator finalIter = result.iterator();
                while (finalIter.hasNext()) {
                    Object obj = finalIter.next();
                    ResolvedColorStop rs = (ResolvedColorStop) obj;
                    finalStops.add(new ColorStop(rs.position, rs.color));
                }
                return finalStops;
            }
        }
        return null;
    }

    /**
     * Parses one stop, such as "red", "red 50%" or "rgb(0, 0, 0) 10% 20%", into a color and up to
     * two positions, trying three readings in turn. The first is a leading rgb, rgba, hsl or hsla
     * function followed by positions. The second is a top-level split into color text and position
     * tokens. The last is the whole text read as a color with no positions.
     */
    public static ParsedColorStop parseColorStop(String input, GradientShape type) {
        String trimmed = StringUtils.trim((CharSequence) input).toString();

        if (trimmed.length() == 0) {
            return null;
        }

        String lower = trimmed.toLowerCase(Locale.ROOT);

        // Check if trimmed starts with any color function prefix
        Iterable query = CollectionUtils.listOf(new String[]{"rgba(", "rgb(", "hsla(", "hsl("});

        ColorFunction function = null;
        // Stays true when no color-function prefix matches; the check runs on the lowercased text,
        // so "RGB(" also counts.
        boolean isEmpty = true;

        // Iterate using iterator
        Iterator iterator = query.iterator();
        while (iterator.hasNext()) {
            if (StringPrefixCheck.startsWith(lower, (String) iterator.next(), false)) {
                isEmpty = false;
                break;
            }
        }

        if (!isEmpty) {

            int totalChars = trimmed.length();
            int depth = 0;
            // Depth counting skips nested parentheses. For "rgb(1, 2, 3) 50%" the match is index
            // 11, giving function text "rgb(1, 2, 3)" and rest "50%".
            int match = -1;

            // Find the ')' that closes the first top-level '('
            for (int i = 0; i < totalChars; i++) {
                char c = trimmed.charAt(i);
                if (c == '(') {
                    depth += 1;
                } else if (c == ')') {
                    depth -= 1;
                    if (depth == 0) {
                        match = i;
                        break;
                    }
                    if (depth < 0) {
                        break;
                    }
                }
            }

            if (match >= 0) {
                int idx = match + 1;

                String functionText = StringUtils.trim((CharSequence) trimmed.substring(0, idx)).toString();
                String restTrimmed = StringUtils.trim((CharSequence) trimmed.substring(idx)).toString();

                if (restTrimmed.length() == 0) {
                    function = new ColorFunction(functionText, EmptyListHolder.INSTANCE);
                } else {
                    List args = splitTopLevelSpaces(restTrimmed);
                    // No usable trailing tokens, or more than two, leave function null, so the
                    // text falls through to the general split instead of failing.
                    if (!args.isEmpty() && args.size() <= 2) {
                        function = new ColorFunction(functionText, args);
                    }
                }
            }
        }

        if (function != null) {
            // Function text that ColorSpaceParser rejects also falls through. Once the color
            // parses, though, a bad position returns null at once with no fallback.
            ColorSpace color = ColorSpaceParser.parse((String) function.first);
            if (color != null) {
                Iterable positionTokens = (Iterable) function.second;
                ArrayList positions = new ArrayList(CollectionUtils.sizeOrDefault(positionTokens, 10));
                for (Object obj : positionTokens) {
                    Float position = parseStopPosition((String) obj, type);
                    if (position != null) {
                        positions.add(position);
                    } else {
                        return null;
                    }
                }

                // The second position is null unless two were given.
                return new ParsedColorStop(color, (Float) CollectionJoiner.firstOrNull(positions), (Float) CollectionJoiner.getOrNull(positions, 1));
            }
        }

        // Split normally: a color followed by one or two positions
        List tokens = splitTopLevelSpaces(trimmed);

        ColorFunction splitFunction = null;

        // With fewer than two tokens, this block is skipped and the whole text is parsed as a
        // color. A candidate split is accepted only when its color text is non-empty and every one
        // of its position tokens parses.
        if (tokens.size() >= 2) {
            // With three or more tokens the two-position reading is tried first; the one-position
            // reading is used only if that fails.
            if (tokens.size() >= 3) {
                String colorText = StringUtils.trim((CharSequence) CollectionJoiner.joinToString((Iterable) CollectionJoiner.drop(tokens, 2), " ", null, null, null, 62)).toString();
                List positionTokens = CollectionJoiner.dropToList(tokens, 2);

                if (colorText.length() > 0) {
                    boolean allParsed = true;
                    for (Object obj : positionTokens) {
                        if (parseStopPosition((String) obj, type) == null) {
                            allParsed = false;
                            break;
                        }
                    }
                    if (allParsed) {
                        splitFunction = new ColorFunction(colorText, positionTokens);
                    }
                }
            }

            if (splitFunction == null) {
                String colorText = StringUtils.trim((CharSequence) CollectionJoiner.joinToString((Iterable) CollectionJoiner.drop(tokens, 1), " ", null, null, null, 62)).toString();
                List positionTokens = CollectionJoiner.dropToList(tokens, 1);

                if (colorText.length() > 0) {
                    boolean allParsed = true;
                    for (Object obj : positionTokens) {
                        if (parseStopPosition((String) obj, type) == null) {
                            allParsed = false;
                            break;
                        }
                    }
                    if (allParsed) {
                        splitFunction = new ColorFunction(colorText, positionTokens);
                    }
                }
            }
        }

        if (splitFunction != null) {
            ColorSpace color = ColorSpaceParser.parse((String) splitFunction.first);
            if (color != null) {
                Iterable positionTokens = (Iterable) splitFunction.second;
                ArrayList positions = new ArrayList(CollectionUtils.sizeOrDefault(positionTokens, 10));
                for (Object obj : positionTokens) {
                    Float position = parseStopPosition((String) obj, type);
                    if (position != null) {
                        positions.add(position);
                    } else return null;
                }
                return new ParsedColorStop(color, (Float) CollectionJoiner.firstOrNull(positions), (Float) CollectionJoiner.getOrNull(positions, 1));
            }
        }

        // Last resort: the trimmed text as a single color with no positions, for example a named
        // color or a function with nothing after it. Returns null if even that fails.
        ColorSpace parsedStop = ColorSpaceParser.parse(trimmed);
        return parsedStop != null ? new ParsedColorStop(parsedStop, null, null) : null;
    }

    /**
     * Splits input at characters that RadixChecker.isSeparator accepts, but only outside
     * parentheses, so a separator inside a function call stays in its segment. Segments are
     * trimmed and empty ones dropped, which makes repeated separators harmless. An unmatched ')'
     * or an unclosed '(' returns an empty list.
     */
    public static List splitTopLevelSpaces(String input) {
        ArrayList segments = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        int length = input.length();
        int parenLevel = 0;

        for (int i = 0; i < length; i++) {
            char ch = input.charAt(i);
            if (ch == '(') {
                parenLevel++;
            } else if (ch == ')') {
                parenLevel--;
                // Returns at the first stray ')', because the depth could otherwise rebalance
                // later; for example, ")(" would end at depth 0.
                if (parenLevel < 0) {
                    return EmptyListHolder.INSTANCE;
                }
            }

            if (RadixChecker.isSeparator(ch) && parenLevel == 0) {
                // Trim current string
                String trimmed = StringUtils.trim((CharSequence) current.toString()).toString();
                if (trimmed.length() > 0) {
                    segments.add(trimmed);
                }
                current.setLength(0); // clear StringBuilder
            } else {
                current.append(ch);
            }
        }

        if (parenLevel != 0) {
            return EmptyListHolder.INSTANCE;
        }

        String lastSegment = StringUtils.trim((CharSequence) current.toString()).toString();
        if (lastSegment.length() > 0) {
            segments.add(lastSegment);
        }

        return segments;
    }

    /**
     * Splits at commas outside parentheses, so "red, rgb(0,0,0), blue" gives ["red", "rgb(0,0,0)",
     * "blue"]. Unlike splitTopLevelSpaces, it rejects any empty segment. So "red,,blue", a
     * trailing comma, blank input and unbalanced parentheses all return an empty list.
     */
    public static List splitTopLevelCommas(String input) {
        ArrayList segments = new ArrayList();
        StringBuilder current = new StringBuilder();
        int length = input.length();
        int parenLevel = 0;

        for (int i = 0; i < length; i++) {
            char ch = input.charAt(i);
            if (ch == '(') {
                parenLevel++;
            } else if (ch == ')') {
                parenLevel--;
                if (parenLevel < 0) {
                    return EmptyListHolder.INSTANCE;
                }
            }

            if (ch == ',' && parenLevel == 0) {
                // Trim current string
                String trimmed = StringUtils.trim((CharSequence) current.toString()).toString();
                if (trimmed.length() == 0) {
                    return EmptyListHolder.INSTANCE;
                }
                segments.add(trimmed);
                current.setLength(0); // clear StringBuilder
            } else {
                current.append(ch);
            }
        }

        if (parenLevel != 0) {
            return EmptyListHolder.INSTANCE;
        }

        String lastSegment = StringUtils.trim((CharSequence) current.toString()).toString();
        if (lastSegment.length() == 0) {
            return EmptyListHolder.INSTANCE;
        }

        segments.add(lastSegment);
        return segments;
    }
}

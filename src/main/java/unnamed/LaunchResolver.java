/*
 * Singleton that resolves names through nameResolver using an Android Context kept in a volatile
 * field. resolveName2 handles one name, and resolveFirstName pulls path or URL references with one
 * or two :number suffixes out of text lines. resolveWithEarlierLaunch tags a resolved name when
 * the earlier-launch checks say so. Without a context, no resolver call is made: the methods
 * return null or the fallback main.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LaunchResolver {
    public static final LaunchResolver INSTANCE = new LaunchResolver();
    // A path or URL followed by one or two ":number" suffixes
    public static final TextPattern URL_PORT_PATTERN = new TextPattern("((?:[A-Za-z][A-Za-z0-9+.-]*://|/)[^\\s()]*?)(?::\\d+){1,2}(?=[)\\s,]|$)");

    /**
     * Bound reference to NameResolver.INSTANCE.resolveName(Context, String), invoked as (context,
     * name) and cast to String by both resolve methods.
     */
    public final Function2 nameResolver = new BoundReference(2, NameResolver.INSTANCE, NameResolver.class, "resolveName",
            "resolveName(Landroid/content/Context;Ljava/lang/String;)Ljava/lang/String;", 0, 5);
    public final Function1 nameMapper = new LaunchFunction(3);
    public final Function2 earlierLaunchByName = new DispatchFunction2(23, (byte) 0);
    public final Function2 earlierLaunchByObject = new DispatchFunction2(24, (byte) 0);
    public final MultiModeAdapter launchAdapter = new MultiModeAdapter(this);
    public final Function2 delayedRunner = new DispatchFunction2(26, (byte) 0);
    public final Set weakContexts = Collections.newSetFromMap(new WeakHashMap());
    public final Set weakApplications = Collections.newSetFromMap(new WeakHashMap());
    public final ArrayList pending = new ArrayList();
    /**
     * Volatile so a context set on another thread becomes visible. Each method copies it to a
     * local once, so a single call uses one context throughout.
     */
    public volatile Context context;
    public Application application;
    public final LaunchListener launchListener = new LaunchListener(this);

    public LaunchResolver() { }

    /**
     * Null or empty input yields null. Any other name yields the literal main when no context is
     * set, and the resolver's answer otherwise; e.g. "" gives null, and app.js without a context
     * gives main.
     */
    public String resolveName2(String name) {
        if (name != null) {
            if (!(name.length() > 0)) {
                name = null;
            }
            if (name != null) {
                Context ctx = this.context;
                if (ctx != null) {
                    Function2 resolver = this.nameResolver;
                    return (String) resolver.invoke(ctx, name);
                }
                return "main";
            }
        }
        return null;
    }

    /**
     * Returns null when no context is set or no line has a match. Matches from all lines are
     * gathered and deduplicated, each is passed to nameResolver, and the distinct results, kept in
     * order, go to singleOrNull.
     */
    public String resolveFirstName(List names) {
        Context ctx = this.context;
        if (ctx != null) {
            Iterable<String> candidates = names;
            ArrayList matches = new ArrayList();

            Iterator iterator = candidates.iterator();
            while (iterator.hasNext()) {
                String input = (String) iterator.next();
                MappedSequence resolvedMatches = FlowUtil.map(TextPattern.findAll(URL_PORT_PATTERN, input), new LaunchFunction(4));
                ConversionFunction resolverTransform = new ConversionFunction(6);
                FileWalkContext output = new FileWalkContext(new SequenceCursor(resolvedMatches), resolverTransform);
                List resolvedNames;

                // Materialises this line's converted matches: zero reuses the shared empty list,
                // one uses a single-element list, and more fill an ArrayList.
                if (!output.hasNext()) {
                    resolvedNames = EmptyLists.EMPTY;
                } else {
                    Object firstResolved = output.next();
                    if (!output.hasNext()) {
                        resolvedNames = ArrayHelper.listOf(firstResolved);
                    } else {
                        ArrayList secondaryNames = new ArrayList();
                        secondaryNames.add(firstResolved);
                        while (output.hasNext()) {
                            Object nextResolved = output.next();
                            secondaryNames.add(nextResolved);
                        }
                        resolvedNames = secondaryNames;
                    }
                }
                CollectionAppends.addAll(matches, resolvedNames);
            }

            List resolvedList = IterableUtils.toList(IterableUtils.toSet(matches));

            if (!resolvedList.isEmpty()) {
                Iterable<String> resolvedNamesIterable = (Iterable<String>) resolvedList;
                ArrayList namedCandidates = new ArrayList(ArrayHelper.sizeOrDefault(resolvedNamesIterable, 10));

                Iterator n = resolvedNamesIterable.iterator();
                while (n.hasNext()) {
                    String raw = (String) n.next();
                    Function2 resolverFn = this.nameResolver;
                    String resolved = (String) resolverFn.invoke(ctx, raw);
                    namedCandidates.add(resolved);
                }

                return (String) IterableUtils.singleOrNull((Iterable) IterableUtils.toOrderedSet(namedCandidates));
            }
        }
        return null;
    }

    /**
     * Returns null when resolution gives null and returns main unchanged. Otherwise the object
     * check decides; only when it returns null does the name check run, and its Boolean is
     * unboxed, so it must not be null.
     */
    public String resolveWithEarlierLaunch(Object launchInfo, String providedName) {
        String resolved = resolveName2(providedName);
        if (resolved == null) return null;
        if (!resolved.equals("main")) {
            Boolean byObj = (Boolean) earlierLaunchByObject.invoke(resolved, launchInfo);
            boolean isEarly = byObj != null ?
                    !byObj :
                    !((Boolean) earlierLaunchByName.invoke(resolved, providedName));
            // A false answer from the deciding check appends the suffix, e.g. screen with byObj
            // false becomes screen@earlier-launch.
            if (isEarly) {
                resolved = resolved + "@earlier-launch";
            }
        }
        return resolved;
    }
}

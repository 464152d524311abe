/*
 * Renders five button variants from a ProgressModel and its props map, and provides blocking and
 * pre-completed helpers for AwaitableTask objects. Each render method builds a bit mask from its
 * arguments, which may skip the body. Otherwise it uses the given modifier or resolves one from
 * the style provider, reads typed props with fallbacks, picks colors from parsed strings or the
 * theme held by LocalWidgetSize.colors, and hands the result to SurfaceBuilder or
 * GlanceComponents. Each render method then stores a RenderUpdater carrying its arguments. The
 * task helpers all end in getTaskResult, which turns a finished task into its result or an
 * exception; the two await methods block on the latch of one AwaitListener registered for success,
 * failure and cancellation.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class ButtonTaskHelpers {

    /**
     * Renders the model as a surface whose content is a ButtonContent lambda. The surface's
     * modifier is passed through ModifierResolver.apply with the model's props, name, key and hash
     * code and the style provider's id. Bits in i are OR'd into the mask, and bit 2 of i2 makes
     * the method ignore the passed modifier.
     */
    public static final void renderIconButton(ProgressModel progressModel, ComposeModifier composeModifier, Composer composer, int i, int i2) {
        composer.X(1430975757);
        // The mask starts as 4 when composer.h(progressModel) is true and 2 otherwise, OR'd with
        // i. The modifier then adds 48 when i2 bit 2 is set, and otherwise 32 or 16 depending on
        // composer.f.
        int i4 = (composer.h(progressModel) ? 4 : 2) | i;
        if ((i2 & 2) != 0) {
            i4 |= 48;
        } else {
            i4 |= composer.f(composeModifier) ? 32 : 16;
        }
        // Masking with 19 keeps bits 1, 2 and 16, and the result is 18 only with bit 1 clear and
        // bits 2 and 16 set. Example: i = 0, h false, modifier given and f false gives 2|16 = 18,
        // so the body is skipped when composer.y() is true. With h true the mask is 4|16 = 20,
        // 20&19 = 16, and the body runs. 48 contains 16, so a defaulted modifier can still be
        // skipped.
        if ((i4 & 19) == 18 && composer.y()) {
            composer.P();
        } else {
            // The modifier is nulled only on the body path, so RenderUpdater below receives null
            // there when i2 bit 2 is set, but the caller's value on the skip path.
            if ((i2 & 2) != 0) {
                composeModifier = null;
            }
            // The same style provider supplies the styles used to resolve a modifier and the id
            // passed to ModifierResolver.apply.
            StyleProvider styleProvider = (StyleProvider) composer.j(LocalStyle.provider);
            ComposeModifier composeModifier2;
            // With no modifier one is resolved from the model and the provider's styles; a
            // supplied modifier is used unchanged.
            if (composeModifier == null) {
                composer.V(778176821);
                composeModifier2 = ModifierResolver.resolve(progressModel, styleProvider.styles, composer).modifier;
                composer.p(false);
            } else {
                composer.V(778174837);
                composer.p(false);
                composeModifier2 = composeModifier;
            }
            Map map = progressModel.props;
            SurfaceBuilder.build(ModifierResolver.apply(composeModifier2, map, progressModel.name, styleProvider.id, progressModel.key, progressModel.hashCode(), composer), null, ComposableLambdaFactory.create(1289035243, new ButtonContent(progressModel, 0, (byte) 0), composer), composer, 384, 2);
        }
        // composer.r() may return null, and then nothing is stored. Otherwise its d field gets a
        // RenderUpdater with the model, modifier, i, i2 and a variant tag. The tag is 5 here, and
        // 1, 3, 2 and 4 in the other render methods.
        RecomposeScope r = composer.r();
        if (r != null) {
            r.d = new RenderUpdater(progressModel, composeModifier, i, i2, 5);
        }
    }

    /**
     * Renders an icon button through GlanceComponents.circleBox from the props contentDescription,
     * icon, enabled, backgroundColor and contentColor. Skipping and modifier handling work as in
     * renderIconButton.
     */
    public static final void renderColoredIconButton(ProgressModel progressModel, ComposeModifier composeModifier, Composer composer, int i, int i2) {
        // props may be null; every read below checks for that and treats a null map like a missing
        // key.
        Map map = progressModel.props;
        composer.X(-344123100);
        int i4 = (composer.h(progressModel) ? 4 : 2) | i;
        if ((i2 & 2) != 0) {
            i4 |= 48;
        } else {
            i4 |= composer.f(composeModifier) ? 32 : 16;
        }
        if ((i4 & 19) == 18 && composer.y()) {
            composer.P();
        } else {
            if ((i2 & 2) != 0) {
                composeModifier = null;
            }
            StyleProvider styleProvider = (StyleProvider) composer.j(LocalStyle.provider);
            ComposeModifier composeModifier2;
            if (composeModifier == null) {
                composer.V(10190764);
                composeModifier2 = ModifierResolver.resolve(progressModel, styleProvider.styles, composer).modifier;
                composer.p(false);
            } else {
                composer.V(10188780);
                composer.p(false);
                composeModifier2 = composeModifier;
            }
            // A model without a name gets one from StringConcat.concat of its hash code and
            // "button_". The name is used only to build the click action.
            String str = progressModel.name;
            if (str == null) {
                str = StringConcat.concat(progressModel.hashCode(), "button_");
            }
            Object obj = map != null ? map.get("contentDescription") : null;
            String str2 = obj instanceof String ? (String) obj : null;
            // A missing or non-String contentDescription becomes the empty string.
            if (str2 == null) {
                str2 = "";
            }
            Map map2 = progressModel.props;
            IconProvider icon = PropResolver.icon(map2 != null ? map2.get("icon") : null, composer);
            // If PropResolver.icon gives nothing, the platform ic_menu_add drawable is used.
            if (icon == null) {
                icon = new ResourceIcon(android.R.drawable.ic_menu_add);
            }
            IconProvider iconProvider = icon;
            Object obj2 = map != null ? map.get("enabled") : null;
            Boolean bool = obj2 instanceof Boolean ? (Boolean) obj2 : null;
            // enabled defaults to true. A non-Boolean value, such as the string "false", counts as
            // missing, so the button stays enabled.
            boolean booleanValue = bool != null ? bool.booleanValue() : true;
            Object obj3 = map != null ? map.get("backgroundColor") : null;
            String str3 = obj3 instanceof String ? (String) obj3 : null;
            Object obj4 = map != null ? map.get("contentColor") : null;
            String str4 = obj4 instanceof String ? (String) obj4 : null;
            StorageSizeProvider background;
            // If backgroundColor is absent, the theme background is used. If it is present but
            // ColorParser cannot parse it, background stays null, and that null is what circleBox
            // receives.
            if (str3 != null) {
                composer.V(316469547);
                ParsedColor parsed = ColorParser.parse(str3);
                if (parsed == null) {
                    // Every path through these color branches calls composer.p(false) as many
                    // times as it calls composer.V or composer.W.
                    composer.V(316523052);
                    composer.p(false);
                    background = null;
                } else {
                    composer.V(10210421);
                    background = ParsedColorConverter.toProvider(parsed, composer);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                composer.V(316556905);
                background = ((ColorProviders) composer.j(LocalWidgetSize.colors)).background;
                composer.p(false);
            }
            // content starts as null so that an unparseable contentColor can reach the onSurface
            // fallback further down.
            StorageSizeProvider content = null;
            if (str4 != null) {
                composer.V(316672814);
                ParsedColor parsed = ColorParser.parse(str4);
                if (parsed == null) {
                    composer.V(316723436);
                } else {
                    composer.V(10216885);
                    content = ParsedColorConverter.toProvider(parsed, composer);
                }
                composer.p(false);
                composer.p(false);
            } else {
                composer.V(316757258);
                content = ((ColorProviders) composer.j(LocalWidgetSize.colors)).onSurface;
                composer.p(false);
            }
            Context context = (Context) composer.j(LocalWidgetSize.context);
            int i5 = styleProvider.id;
            // The click action is built from the context, the props, the style provider's id and
            // the name chosen above.
            ClickAction clickAction = PropResolver.clickAction(context, map, i5, str);
            // Replaces an unparseable contentColor with the theme's onSurface. Both branches call
            // composer.V, and the shared composer.p(false) after them closes either one.
            if (content == null) {
                composer.V(10231661);
                content = ((ColorProviders) composer.j(LocalWidgetSize.colors)).onSurface;
            } else {
                composer.V(10230576);
            }
            composer.p(false);
            GlanceComponents.circleBox(iconProvider, str2, clickAction, composeModifier2, booleanValue, background, content, composer, 0);
        }
        RecomposeScope r = composer.r();
        if (r != null) {
            r.d = new RenderUpdater(progressModel, composeModifier, i, i2, 1);
        }
    }

    /**
     * Renders a filled text button through GlanceComponents.filledButton from the props text,
     * enabled, maxLines, icon, backgroundColor and contentColor.
     */
    public static final void renderTextIconButton(ProgressModel progressModel, ComposeModifier composeModifier, Composer composer, int i, int i2) {
        // The parameter is copied so the nulled value is the one RenderUpdater receives on the
        // body path.
        ComposeModifier composeModifier2 = composeModifier;
        Map map = progressModel.props;
        composer.X(-1016351285);
        int i4 = i | (composer.h(progressModel) ? 4 : 2);
        if ((i2 & 2) != 0) {
            i4 |= 48;
        } else {
            i4 |= composer.f(composeModifier2) ? 32 : 16;
        }
        if ((i4 & 19) == 18 && composer.y()) {
            composer.P();
        } else {
            if ((i2 & 2) != 0) {
                composeModifier2 = null;
            }
            StyleProvider styleProvider = (StyleProvider) composer.j(LocalStyle.provider);
            ComposeModifier composeModifier3;
            if (composeModifier2 == null) {
                composer.V(-1756000749);
                composeModifier3 = ModifierResolver.resolve(progressModel, styleProvider.styles, composer).modifier;
                composer.p(false);
            } else {
                composer.V(-1756002733);
                composer.p(false);
                composeModifier3 = composeModifier2;
            }
            String str = progressModel.name;
            if (str == null) {
                str = StringConcat.concat(progressModel.hashCode(), "button_");
            }
            Object obj = map != null ? map.get("text") : null;
            String str2 = obj instanceof String ? (String) obj : null;
            if (str2 == null) {
                // A missing or non-String text becomes the empty string; unlike renderTextButton
                // there is no fallback to the model's content.
                str2 = "";
            }
            Object obj2 = map != null ? map.get("enabled") : null;
            Boolean bool = obj2 instanceof Boolean ? (Boolean) obj2 : null;
            boolean booleanValue = bool != null ? bool.booleanValue() : true;
            Object obj3 = map != null ? map.get("maxLines") : null;
            Number number = obj3 instanceof Number ? (Number) obj3 : null;
            // maxLines defaults to Integer.MAX_VALUE. A Number is truncated by intValue, so 2.9
            // gives 2.
            int intValue = number != null ? number.intValue() : Integer.MAX_VALUE;
            Map map2 = progressModel.props;
            IconProvider icon = PropResolver.icon(map2 != null ? map2.get("icon") : null, composer);
            Object obj4 = map != null ? map.get("backgroundColor") : null;
            String str3 = obj4 instanceof String ? (String) obj4 : null;
            Object obj5 = map != null ? map.get("contentColor") : null;
            String str4 = obj5 instanceof String ? (String) obj5 : null;
            ButtonStyle colorPair;
            // Custom colors apply only when backgroundColor and contentColor are both Strings and
            // both parse. If either is missing or unparseable, both fall back to the theme's
            // primary and onPrimary, so a custom color is never paired with a theme color.
            if (str3 == null || str4 == null) {
                composer.V(1399540066);
                composer.W(207135993);
                NullableHolder nullableHolder = LocalWidgetSize.colors;
                ColorProviders colorProviders = (ColorProviders) composer.j(nullableHolder);
                StorageSizeProvider background = colorProviders.primary;
                StorageSizeProvider content = ((ColorProviders) composer.j(nullableHolder)).onPrimary;
                colorPair = new ButtonStyle(background, content);
                composer.p(false);
                composer.p(false);
            } else {
                composer.V(1399120202);
                ParsedColor parsedBackground = ColorParser.parse(str3);
                ParsedColor parsedContent = ColorParser.parse(str4);
                // A single unparseable color is enough to discard both; the branch is the same
                // theme fallback as above.
                if (parsedBackground == null || parsedContent == null) {
                    composer.V(1399463930);
                    composer.W(207135993);
                    NullableHolder nullableHolder2 = LocalWidgetSize.colors;
                    ColorProviders colorProviders2 = (ColorProviders) composer.j(nullableHolder2);
                    StorageSizeProvider background = colorProviders2.primary;
                    StorageSizeProvider content = ((ColorProviders) composer.j(nullableHolder2)).onPrimary;
                    colorPair = new ButtonStyle(background, content);
                    composer.p(false);
                    composer.p(false);
                } else {
                    composer.V(1399268692);
                    StorageSizeProvider background = ParsedColorConverter.toProvider(parsedBackground, composer);
                    StorageSizeProvider content = ParsedColorConverter.toProvider(parsedContent, composer);
                    composer.W(207135993);
                    colorPair = new ButtonStyle(background, content);
                    composer.p(false);
                    composer.p(false);
                }
                composer.p(false);
            }
            // The icon is passed only when props contain the key "icon". If that key maps to null,
            // whatever PropResolver.icon returned for null is passed.
            GlanceComponents.filledButton(str2, PropResolver.clickAction((Context) composer.j(LocalWidgetSize.context), map, styleProvider.id, str), composeModifier3, booleanValue, (map == null || !map.containsKey("icon")) ? null : icon, colorPair, intValue, composer, 0);
        }
        RecomposeScope r = composer.r();
        if (r != null) {
            r.d = new RenderUpdater(progressModel, composeModifier2, i, i2, 3);
        }
    }

    /**
     * Renders an outlined text button through GlanceComponents.outlineButton. It takes only a
     * content color and no background.
     */
    public static final void renderTextButton(ProgressModel progressModel, ComposeModifier composeModifier, Composer composer, int i, int i2) {
        ComposeModifier composeModifier2 = composeModifier;
        Map map = progressModel.props;
        composer.X(-1175112909);
        int i4 = i | (composer.h(progressModel) ? 4 : 2);
        if ((i2 & 2) != 0) {
            i4 |= 48;
        } else {
            i4 |= composer.f(composeModifier2) ? 32 : 16;
        }
        if ((i4 & 19) == 18 && composer.y()) {
            composer.P();
        } else {
            if ((i2 & 2) != 0) {
                composeModifier2 = null;
            }
            StyleProvider styleProvider = (StyleProvider) composer.j(LocalStyle.provider);
            ComposeModifier composeModifier3;
            if (composeModifier2 == null) {
                composer.V(292901275);
                composeModifier3 = ModifierResolver.resolve(progressModel, styleProvider.styles, composer).modifier;
                composer.p(false);
            } else {
                composer.V(292899291);
                composer.p(false);
                composeModifier3 = composeModifier2;
            }
            String str = progressModel.name;
            if (str == null) {
                str = StringConcat.concat(progressModel.hashCode(), "button_");
            }
            Object obj = map != null ? map.get("text") : null;
            String str2 = obj instanceof String ? (String) obj : null;
            // Without a text prop the label comes from content: a TextValue's own text, or the
            // TextValue items of a ListNode joined with no separator, other items dropped.
            // Anything else gives "".
            if (str2 == null) {
                DynamicNodeDto dynamicNodeDto = progressModel.content;
                if (dynamicNodeDto instanceof TextValue) {
                    str2 = ((TextValue) dynamicNodeDto).text;
                } else if (dynamicNodeDto instanceof ListNode) {
                    Iterable items = ((ListNode) dynamicNodeDto).items;
                    ArrayList arrayList = new ArrayList();
                    for (Object obj2 : items) {
                        if (obj2 instanceof TextValue) {
                            arrayList.add(obj2);
                        }
                    }
                    str2 = CollectionJoiner.join(arrayList, "", null, null, new DispatchFunction(15), 30);
                } else {
                    str2 = "";
                }
            }
            // Later props have the same defaults as in renderTextIconButton: enabled is true and
            // maxLines is Integer.MAX_VALUE.
            String str3 = str2;
            Object obj3 = map != null ? map.get("enabled") : null;
            Boolean bool = obj3 instanceof Boolean ? (Boolean) obj3 : null;
            boolean booleanValue = bool != null ? bool.booleanValue() : true;
            Object obj4 = map != null ? map.get("maxLines") : null;
            Number number = obj4 instanceof Number ? (Number) obj4 : null;
            int intValue = number != null ? number.intValue() : Integer.MAX_VALUE;
            Map map2 = progressModel.props;
            IconProvider icon = PropResolver.icon(map2 != null ? map2.get("icon") : null, composer);
            Object obj5 = map != null ? map.get("contentColor") : null;
            String str4 = obj5 instanceof String ? (String) obj5 : null;
            StorageSizeProvider content;
            // An unparseable contentColor and a missing one both end as
            // FixedColor(ColorConstants.value); the theme colors are not consulted here.
            if (str4 != null) {
                composer.V(490507073);
                ParsedColor parsed = ColorParser.parse(str4);
                if (parsed == null) {
                    composer.V(490556765);
                    composer.p(false);
                    content = null;
                } else {
                    composer.V(292919076);
                    content = ParsedColorConverter.toProvider(parsed, composer);
                    composer.p(false);
                }
                if (content == null) {
                    long value = ColorConstants.value;
                    content = new FixedColor(value);
                }
                composer.p(false);
            } else {
                composer.V(490620285);
                composer.p(false);
                long value = ColorConstants.value;
                content = new FixedColor(value);
            }
            Context context = (Context) composer.j(LocalWidgetSize.context);
            Map map3 = progressModel.props;
            int i5 = styleProvider.id;
            // The icon follows the same containsKey("icon") rule as the filled button.
            GlanceComponents.outlineButton(str3, content, PropResolver.clickAction(context, map3, i5, str), composeModifier3, booleanValue, (map == null || !map.containsKey("icon")) ? null : icon, intValue, composer, 0);
        }
        RecomposeScope r = composer.r();
        if (r != null) {
            r.d = new RenderUpdater(progressModel, composeModifier2, i, i2, 2);
        }
    }

    /**
     * Renders an icon button through GlanceComponents.squareBox. It reads the same props as
     * renderColoredIconButton but falls back to the theme's primary and onPrimary.
     */
    public static final void renderOutlinedIconButton(ProgressModel progressModel, ComposeModifier composeModifier, Composer composer, int i, int i2) {
        Map map = progressModel.props;
        composer.X(-1220877705);
        int i4 = i | (composer.h(progressModel) ? 4 : 2);
        if ((i2 & 2) != 0) {
            i4 |= 48;
        } else {
            i4 |= composer.f(composeModifier) ? 32 : 16;
        }
        if ((i4 & 19) == 18 && composer.y()) {
            composer.P();
        } else {
            if ((i2 & 2) != 0) {
                composeModifier = null;
            }
            StyleProvider styleProvider = (StyleProvider) composer.j(LocalStyle.provider);
            ComposeModifier composeModifier2;
            if (composeModifier == null) {
                composer.V(-737394625);
                composeModifier2 = ModifierResolver.resolve(progressModel, styleProvider.styles, composer).modifier;
                composer.p(false);
            } else {
                composer.V(-737396609);
                composer.p(false);
                composeModifier2 = composeModifier;
            }
            String str = progressModel.name;
            if (str == null) {
                str = StringConcat.concat(progressModel.hashCode(), "button_");
            }
            Object obj = map != null ? map.get("contentDescription") : null;
            String str2 = obj instanceof String ? (String) obj : null;
            if (str2 == null) {
                str2 = "";
            }
            Map map2 = progressModel.props;
            IconProvider icon = PropResolver.icon(map2 != null ? map2.get("icon") : null, composer);
            if (icon == null) {
                icon = new ResourceIcon(android.R.drawable.ic_menu_add);
            }
            IconProvider iconProvider = icon;
            Object obj2 = map != null ? map.get("enabled") : null;
            Boolean bool = obj2 instanceof Boolean ? (Boolean) obj2 : null;
            boolean booleanValue = bool != null ? bool.booleanValue() : true;
            Object obj3 = map != null ? map.get("backgroundColor") : null;
            String str3 = obj3 instanceof String ? (String) obj3 : null;
            Object obj4 = map != null ? map.get("contentColor") : null;
            String str4 = obj4 instanceof String ? (String) obj4 : null;
            StorageSizeProvider background;
            // backgroundColor absent means primary. If it is present but unparseable, background
            // stays null here and is filled in further down.
            if (str3 != null) {
                composer.V(-1383841032);
                ParsedColor parsed = ColorParser.parse(str3);
                if (parsed == null) {
                    composer.V(-1383787527);
                    composer.p(false);
                    background = null;
                } else {
                    composer.V(-737374968);
                    background = ParsedColorConverter.toProvider(parsed, composer);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                composer.V(-1383753767);
                background = ((ColorProviders) composer.j(LocalWidgetSize.colors)).primary;
                composer.p(false);
            }
            StorageSizeProvider content = null;
            if (str4 != null) {
                composer.V(-1383640741);
                ParsedColor parsed = ColorParser.parse(str4);
                if (parsed == null) {
                    composer.V(-1383590119);
                } else {
                    composer.V(-737368600);
                    content = ParsedColorConverter.toProvider(parsed, composer);
                }
                composer.p(false);
                composer.p(false);
            } else {
                composer.V(-1383556297);
                content = ((ColorProviders) composer.j(LocalWidgetSize.colors)).onPrimary;
                composer.p(false);
            }
            Context context = (Context) composer.j(LocalWidgetSize.context);
            int i5 = styleProvider.id;
            ClickAction clickAction = PropResolver.clickAction(context, map, i5, str);
            // Unlike renderColoredIconButton, both colors get a fallback here, so an unparseable
            // backgroundColor or contentColor becomes primary or onPrimary before squareBox.
            if (background == null) {
                composer.V(-737355010);
                background = ((ColorProviders) composer.j(LocalWidgetSize.colors)).primary;
            } else {
                composer.V(-737356188);
            }
            composer.p(false);
            if (content == null) {
                composer.V(-737352864);
                content = ((ColorProviders) composer.j(LocalWidgetSize.colors)).onPrimary;
            } else {
                composer.V(-737353949);
            }
            composer.p(false);
            GlanceComponents.squareBox(iconProvider, str2, clickAction, composeModifier2, booleanValue, background, content, composer, 0);
        }
        RecomposeScope r = composer.r();
        if (r != null) {
            r.d = new RenderUpdater(progressModel, composeModifier, i, i2, 4);
        }
    }

    /**
     * Blocks the calling thread until the task finishes, then returns getTaskResult. Any throwable
     * raised inside, including precondition failures, ExecutionException, CancellationException
     * and InterruptedException from the latch, leaves through sneakyThrow without being declared.
     */
    public static Object awaitTask(AwaitableTask awaitableTask) {
        try {
            Preconditions.checkNotMainThread("Must not be called on the main application thread");
            Looper myLooper = Looper.myLooper();
            // A thread whose Looper thread is named GoogleApiHandler is refused as well as the
            // main thread.
            if (myLooper != null && Objects.equals(myLooper.getThread().getName(), "GoogleApiHandler")) {
                Failures.throwIllegalState("Must not be called on GoogleApiHandler thread.");
                return null;
            }
            Preconditions.checkNotNull(awaitableTask, "Task must not be null");
            // An already complete task skips the listeners and the latch.
            if (awaitableTask.isComplete()) {
                return getTaskResult(awaitableTask);
            }
            // One AwaitListener is registered for success, failure and cancellation, all delivered
            // through MainExecutor.executor, so the latch wait covers every outcome.
            AwaitListener awaitListener = new AwaitListener(1);
            ListenerExecutor executor = MainExecutor.executor;
            awaitableTask.addOnSuccessListener(executor, awaitListener);
            awaitableTask.addOnFailureListener(executor, awaitListener);
            awaitableTask.addOnCanceledListener(executor, awaitListener);
            ((CountDownLatch) awaitListener.latch).await();
            return getTaskResult(awaitableTask);
        } catch (Throwable thrown) {
            // At this call site T is inferred as RuntimeException, so the original throwable is
            // rethrown as is. The "throw" keyword only satisfies the compiler's flow checks,
            // because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Works like awaitTask but waits at most j seconds, since the unit is fixed to
     * TimeUnit.SECONDS; for example, j = 5 waits up to five seconds. Its checked exceptions are
     * declared rather than rethrown through sneakyThrow.
     */
    public static Object awaitTaskWithTimeout(AwaitableTask awaitableTask, long j) throws InterruptedException, ExecutionException, TimeoutException {
        Preconditions.checkNotMainThread("Must not be called on the main application thread");
        Looper myLooper = Looper.myLooper();
        if (myLooper != null && Objects.equals(myLooper.getThread().getName(), "GoogleApiHandler")) {
            Failures.throwIllegalState("Must not be called on GoogleApiHandler thread.");
            return null;
        }
        Preconditions.checkNotNull(awaitableTask, "Task must not be null");
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // The unit is the constant TimeUnit.SECONDS, so this check never fails.
        Preconditions.checkNotNull(timeUnit, "TimeUnit must not be null");
        if (awaitableTask.isComplete()) {
            return getTaskResult(awaitableTask);
        }
        AwaitListener awaitListener = new AwaitListener(1);
        ListenerExecutor executor = MainExecutor.executor;
        awaitableTask.addOnSuccessListener(executor, awaitListener);
        awaitableTask.addOnFailureListener(executor, awaitListener);
        awaitableTask.addOnCanceledListener(executor, awaitListener);
        // The latch wait returns false when time runs out first, which becomes a TimeoutException.
        // With j of zero or less it does not wait at all for an incomplete task.
        if (((CountDownLatch) awaitListener.latch).await(j, timeUnit)) {
            return getTaskResult(awaitableTask);
        }
        throw new TimeoutException("Timed out waiting for Task");
    }

    /**
     * Returns the task without waiting. The executor is given a CallableRunnable built from the
     * task, the callable and tag 11. A null executor fails the precondition before any task is
     * created.
     */
    public static CompletableTask callOnExecutor(Callable callable, Executor executor) {
        Preconditions.checkNotNull(executor, "Executor must not be null");
        CompletableTask completableTask = new CompletableTask();
        executor.execute(new CallableRunnable(completableTask, 11, callable));
        return completableTask;
    }

    /**
     * Returns a new CompletableTask that has already been given the exception.
     */
    public static CompletableTask forException(Exception exc) {
        CompletableTask completableTask = new CompletableTask();
        completableTask.setException(exc);
        return completableTask;
    }

    /**
     * Returns a new CompletableTask that has already been given the result.
     */
    public static CompletableTask forResult(Object obj) {
        CompletableTask completableTask = new CompletableTask();
        completableTask.setResult(obj);
        return completableTask;
    }

    /**
     * Success is checked first and returns the result. Otherwise the task must be a
     * CompletableTask, because canceled is read through a cast. A canceled task gives
     * CancellationException, and any other failure wraps getException() in ExecutionException.
     */
    public static Object getTaskResult(AwaitableTask awaitableTask) throws ExecutionException {
        if (awaitableTask.isSuccessful()) {
            return awaitableTask.getResult();
        }
        if (((CompletableTask) awaitableTask).canceled) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(awaitableTask.getException());
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

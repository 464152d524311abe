/*
 * Compose-style grid function plus coroutine context helpers. GridLayout resolves a component's
 * modifier, taking it from the local config when none is passed, and picks fixed or adaptive
 * columns from the "columns" attribute. It then remembers a column provider and passes everything
 * to GridMeasure.measure, registering a restart block that replays the call. newCoroutineContext
 * merges contexts and adds Dispatchers.IO when no interceptor is present, and updateThreadContext
 * updates a holder found up the caller frames.
 */
package unnamed;

import android.os.Build;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public abstract class GridLayoutKt {
   public static final void GridLayout(ProgressModel comp, ComposeModifier rootModifier, Composer composerObj, int flags, int defaultsMask) {
      comp.getClass();
      Map attributes = comp.attributes;
      composerObj.startRestartGroup(-1453382917);
      // Bit 4 marks comp as changed since the last composition and bit 2 as unchanged; either is
      // ORed onto the caller's flags.
      int modifierGroup = (composerObj.changedInstance(comp) ? 4 : 2) | flags;
      int changedFlags = defaultsMask & 2;
      // Bit 2 of defaultsMask means the caller left rootModifier at its default, and then 48 is
      // set; otherwise 32 marks a changed modifier and 16 an unchanged one.
      if (changedFlags != 0) {
         modifierGroup |= 48;
      } else if (composerObj.changed(rootModifier)) {
         modifierGroup |= 32;
      } else {
         modifierGroup |= 16;
      }

      // Skips only when both inputs are known unchanged. Comp 2 plus modifier 16 gives 18 and
      // skips; a changed comp gives 4 | 16 = 20, which masks to 16 and forces recomposition.
      if ((modifierGroup & 19) == 18 && composerObj.skipping()) {
         composerObj.skipToGroupEnd();
      } else {
         Integer adaptiveCount = null;
         if (changedFlags != 0) {
            // A defaulted modifier is dropped so that the default is resolved from config below.
            rootModifier = null;
         }

         LocalConfig config = (LocalConfig) composerObj.consume(LocalConfigKey.KEY);
         ComposeModifier baseModifier;

         if (rootModifier == null) {
            composerObj.startReplaceableGroup(-836602653);
            baseModifier = ModifierResolver.resolveDefault(comp, config.defaults, composerObj).modifier;
            composerObj.endReplaceableGroup(false);
         } else {
            composerObj.startReplaceableGroup(-836604637);
            composerObj.endReplaceableGroup(false);
            baseModifier = rootModifier;
         }

         ComposeModifier resolvedModifier = ModifierResolver.resolve(baseModifier, comp.attributes, comp.sizes, config.density, comp.content, comp.hashCode(), composerObj);
         GridColumns columns;

         Object colAttr;

         if (attributes != null) {
            colAttr = attributes.get("columns");
         } else {
            colAttr = null;
         }

         if (colAttr instanceof Number) {
            int c = ((Number) colAttr).intValue();
            // Numeric columns are clamped to at least one: 0 or -3 gives one column, and 4 gives
            // four.
            columns = new FixedColumns(c < 1 ? 1 : c);
         }
         else if (colAttr instanceof String) {
            String strCols = (String) colAttr;
            // an "a:" prefix requests adaptive columns
            if (StringUtils.startsWith(strCols, "a:", false)) {
               // "a:3" yields 3, while a non-numeric suffix such as "a:x" yields null and falls
               // back to two fixed columns.
               adaptiveCount = StringUtils.toIntegerOrNull(StringUtils2.substringAfterPrefix(strCols, "a:", strCols));
            }

            // Adaptive columns need SDK 31 or later. Older devices, strings without the prefix and
            // any other attribute type all get two fixed columns.
            if (adaptiveCount != null && Build.VERSION.SDK_INT >= 31) {
               int count = adaptiveCount.intValue();
               columns = new AdaptiveColumns(count < 1 ? 1 : count);
            } else {
               columns = new FixedColumns(2);
            }
         } else {
            columns = new FixedColumns(2);
         }

         int spacing = GridSpacing.spacingOf(attributes);
         boolean inputsChanged = composerObj.changedInstance(comp) | composerObj.changedInstance(config);
         Object provider = composerObj.rememberedValue();
         // The provider is rebuilt when comp or config changed or when nothing has been remembered
         // yet; otherwise the stored one is reused across recompositions.
         if (inputsChanged || provider == ComposerCompanion.EMPTY) {
            provider = new GridColumnsProvider(comp, config, 1);
            composerObj.updateRememberedValue(provider);
         }

         GridMeasure.measure(columns, resolvedModifier, spacing, (Function1) provider, composerObj, 0);
      }

      ComposeModifier restartModifier = rootModifier;
      ScopeUpdateScope scope = composerObj.endRestartGroup();
      if (scope != null) {
         // The replay passes the possibly nulled modifier with the original defaultsMask, so a
         // defaulted modifier is resolved again on restart.
         scope.updateBlock = new RestartBlock(comp, restartModifier, flags, defaultsMask, 19);
      }
   }

   public static final ContinuationFrame mergeContexts(ContinuationFrame left, ContinuationFrame right, boolean preserveElements) {
      Object fallback = right;
      Boolean initial = Boolean.FALSE;
      // Each context is folded with DispatchFunction2 variant 10, starting from false, into a
      // Boolean; when both results are false, the contexts are simply added.
      boolean leftHasCopyable = ((Boolean)left.fold(initial, new DispatchFunction2(10, (byte)0))).booleanValue();
      boolean rightHasCopyable = ((Boolean)right.fold(initial, new DispatchFunction2(10, (byte)0))).booleanValue();
      if (!leftHasCopyable && !rightHasCopyable) {
         return left.plus(right);
      }
      DispatchFunction2 copier = new DispatchFunction2(11, (byte)0);
      EmptyContext empty = EmptyContext.INSTANCE;
      // Otherwise left is folded with variant 11 starting from EmptyContext, and right is folded
      // with variant 12 only when its own Boolean was true; if not, right is added unchanged.
      return ((ContinuationFrame)left.fold(empty, copier))
            .plus((ContinuationFrame)(rightHasCopyable ? right.fold(empty, new DispatchFunction2(12, (byte)0)) : fallback));
   }

   public static final ContinuationFrame newCoroutineContext(CoroutineScope $this$newCoroutineContext, ContinuationFrame context) {
      ContinuationFrame combined = mergeContexts($this$newCoroutineContext.getCoroutineContext(), context, true);
      DefaultIoScheduler defaultIO = Dispatchers.IO;
      // Dispatchers.IO is appended only when the result is not IO itself and holds no
      // ContinuationInterceptor.
      return combined != defaultIO && combined.get(ContinuationInterceptor.Key) == null
         ? combined.plus(defaultIO)
         : combined;
   }

   // Walks the caller frames up to the nearest holder (stopping at a boundary) and updates it.
   public static final ThreadLocalHolder updateThreadContext(Continuation $this$updateThreadContext, ContinuationFrame context, Object countOrElement) {
      boolean isFrame = $this$updateThreadContext instanceof DebugFrame;
      ThreadLocalHolder holder = null;
      // Returns null unless the continuation is a DebugFrame and the context has an element under
      // THREAD_CONTEXT_ELEMENT_KEY.
      if (isFrame && context.get(ContinuationsKt.THREAD_CONTEXT_ELEMENT_KEY) != null) {
         DebugFrame frame = (DebugFrame)$this$updateThreadContext;
         // The start frame is never taken as the holder, and when it is itself a boundary nothing
         // is searched; the walk also ends at a null caller.
         while (!(frame instanceof ContinuationBoundary)) {
            frame = frame.getCallerFrame();
            if (frame == null) {
               break;
            }

            if (frame instanceof ThreadLocalHolder) {
               holder = (ThreadLocalHolder)frame;
               break;
            }
         }

         if (holder != null) {
            holder.update(context, countOrElement);
         }

         return holder;
      }
      return holder;
   }
}

/*
 * Feeds pointer events to suspended handlers that each wait on one pass. processEvent starts a
 * coroutine job on first use. dispatchChanges then copies pendingHandlers into activeHandlers and
 * resumes each entry whose pass matches, clearing its continuation so it resumes once. lastEvent
 * keeps the latest event in which some change fails wn9.f, and resetPendingChanges replays such an
 * event with rebuilt changes through all three passes. Gesture cancel, input cancel and view
 * detach all cancel the job.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class PointerInputHandler extends BaseSubscriber implements y42, by6 {
   public final MutableNodeList activeHandlers;
   /**
    * dispatchChanges synchronizes on this list while copying it into activeHandlers.
    */
   public final MutableNodeList pendingHandlers;
   public Object key;
   public Function2 block;
   public qx6 currentEvent;
   public qx6 lastEvent;
   /**
    * Coroutine job started lazily by processEvent. It is null before the first event and again
    * after a reset.
    */
   public SubscriptionHandle job;

   public PointerInputHandler(Object key, Function2 block) {
      super();
      this.key = key;
      this.block = block;
      this.currentEvent = x69.a;
      this.pendingHandlers = new MutableNodeList(new HandlerEntry[16]);
      this.activeHandlers = new MutableNodeList(new HandlerEntry[16]);
   }

   public final void dispatchChanges(qx6 changes, sx6 pass) {
      synchronized (this.pendingHandlers) {
         MutableNodeList active = this.activeHandlers;
         MutableNodeList pending = this.pendingHandlers;
         // Appends the pending entries at index X, which is the active list's current size, while
         // holding the pending list's lock.
         active.c(active.X, pending);
      }
      try {
         int ordinal = pass.ordinal();
         // Ordinals 0 and 2 fall through to the forward loop below, ordinal 1 runs the reverse
         // loop, and any other ordinal returns without resuming anything.
         if (ordinal != 0) {
            if (ordinal == 1) {
               // the main pass reaches the handlers in reverse order
               MutableNodeList active = this.activeHandlers;
               int size = active.X;
               if (size > 0) {
                  int index = size - 1;
                  Object[] entries = active.x;
                  do {
                     HandlerEntry entry = (HandlerEntry) entries[index];
                     if (pass == entry.pass) {
                        gz0 continuation = entry.continuation;
                        if (continuation != null) {
                           // The continuation is cleared before it is resumed, so an entry is
                           // resumed at most once even if a later dispatch reaches it again.
                           entry.continuation = null;
                           continuation.resumeWith(changes);
                        }
                     }
                  } while (--index >= 0);
               }
               return;
            }
            if (ordinal != 2) {
               return;
            }
         }
         MutableNodeList active = this.activeHandlers;
         int size = active.X;
         if (size > 0) {
            Object[] entries = active.x;
            int index = 0;
            do {
               HandlerEntry entry = (HandlerEntry) entries[index];
               if (pass == entry.pass) {
                  gz0 continuation = entry.continuation;
                  if (continuation != null) {
                     entry.continuation = null;
                     continuation.resumeWith(changes);
                  }
               }
            } while (++index < size);
         }
      } finally {
         // i() runs on the active list even when a resume throws.
         this.activeHandlers.i();
      }
   }

   public final void resetPointerInput() {
      Subscription job = this.job;
      if (job != null) {
         // Cancels the job with a jo1 that carries the reset message and drops the job, so the
         // next processEvent starts a new one.
         job.z(new jo1("Pointer input was reset", 4));
         this.job = null;
      }
   }

   @Override
   public final void onCancelGesture() {
      this.resetPointerInput();
   }

   @Override
   public final void onCancelInput() {
      this.resetPointerInput();
   }

   @Override
   public final void onViewDetached() {
      this.resetPointerInput();
   }

   @Override
   public final void processEvent(qx6 pointerEvent, sx6 pass, long bounds) {
      // Only the Initial pass updates currentEvent, so the Main and Final passes of the same event
      // see the same value.
      if (pass == sx6.Initial) {
         this.currentEvent = pointerEvent;
      }

      if (this.job == null) {
         vq1 scope = this.P();
         DeferredWrapper wrapper = new DeferredWrapper(this, null, 26);
         // Launches the job in the handler's scope with yq1.UNDISPATCHED and a wrapper built
         // around this handler.
         this.job = CoroutineBuilders.b(scope, null, yq1.UNDISPATCHED, wrapper, 1);
      }

      this.dispatchChanges(pointerEvent, pass);
      // Scans for the first change that fails wn9.f. If every change passes, lastEvent becomes
      // null; for example, with two changes where only the second fails, the event is kept.
      List changes = pointerEvent.a;
      int size = changes.size();
      int index = 0;
      while (true) {
         if (index >= size) {
            pointerEvent = null;
            break;
         }
         if (!wn9.f((yx6) changes.get(index))) {
            break;
         }
         index++;
      }

      this.lastEvent = pointerEvent;
   }

   @Override
   public final void resetPendingChanges() {
      // Acts only when lastEvent holds a change whose d flag is set. The first such change
      // triggers one rebuild of every change, and then the method returns.
      qx6 lastEvent = this.lastEvent;
      if (lastEvent != null) {
         List changes = lastEvent.a;
         int size = changes.size();
         int index = 0;
         for (int checked = 0; checked < size; checked++) {
            if (((yx6) changes.get(checked)).d) {
               ArrayList list = new ArrayList<>(changes.size());
               int count = changes.size();
               for (; index < count; index++) {
                  yx6 change = (yx6) changes.get(index);
                  long id = change.a;
                  long position = change.c;
                  long uptime = change.b;
                  float pressure = change.e;
                  boolean pressed = change.d;
                  // Each rebuilt change keeps its id, uptime, position and pressure. It reuses
                  // uptime and position in the later slots, passes false fourth, and passes the
                  // original d twice.
                  list.add(new yx6(id, uptime, position, false, pressure, uptime, position, pressed, pressed, 1, 0L));
               }
               qx6 event = new qx6(list, null);
               this.currentEvent = event;
               // The synthetic event goes through Initial, Main and Final in that order. lastEvent
               // is then cleared so the event is not replayed a second time.
               this.dispatchChanges(event, sx6.Initial);
               this.dispatchChanges(event, sx6.Main);
               this.dispatchChanges(event, sx6.Final);
               this.lastEvent = null;
               return;
            }
         }
      }
   }

   @Override
   public final float getDensity() {
      // Density and font scale are both read from the w0 of the object that k7c.e returns for this
      // handler.
      return k7c.e(this).w0.e();
   }

   @Override
   public final float getFontScale() {
      return k7c.e(this).w0.w();
   }
}

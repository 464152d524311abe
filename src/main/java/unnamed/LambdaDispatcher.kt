/*
 * Bundles many unrelated one-argument lambdas into one class: invoke switches on kind and casts
 * both target and the argument to the types that branch expects, so a wrong pairing throws
 * ClassCastException. Kinds 0 to 25 have their own branches, and any other kind falls into the
 * last branch, which treats target as a y69. The secondary constructors fix kind to 4, 7 or 18 and
 * keep only the value that branch reads.
 */
package unnamed

import android.content.res.Configuration

/**
 * Function1 implementation shared by many small lambdas. [kind] selects which
 * body runs and [target] holds the value that body captured.
 */
class LambdaDispatcher(
  @JvmField val kind: Int,
  /** Captured receiver / owner. */
  @JvmField val target: Any?,
) : (Any?) -> Any? {

  /**
   * Kind 4: target must be an array whose elements are Bytes; invoke returns the element at the
   * given index and throws for an index outside the array.
   */
  constructor(values: Any?) : this(4, values as Array<*>)

  @Suppress("UNUSED_PARAMETER")
  constructor(dq: dq5, node: bf2, ref: pr7) : this(7, ref)

  @Suppress("UNUSED_PARAMETER")
  constructor(state: oq6, ee: ee8) : this(18, state)

  @Suppress("UNCHECKED_CAST")
  override fun invoke(value: Any?): Any? {
    // Default traversal result; only kind 7 changes it, to ContinueTraversal, so kind 19 always
    // returns SkipSubtreeAndContinueTraversal.
    var action = uk9.SkipSubtreeAndContinueTraversal
    val selfLabel = "(this)"
    val target = this.target
    return when (this.kind) {
      0 -> {
        val owner = value as fc
        val lines = target as a35
        if (owner.q()) {
          if (owner.a().b) {
            owner.p()
          }
          for (entry in owner.a().g.entries) {
            a35.a(lines, entry.key as e14, (entry.value as Number).toInt(), owner.c())
          }
          // Walks the s0 chain from owner.c().s0 until it reaches lines.a.c(); the !! throws
          // NullPointerException if the chain ends first.
          var coordinator = owner.c().s0!!
          while (coordinator != lines.a.c()) {
            for (line in lines.b(coordinator).keys) {
              a35.a(lines, line as e14, lines.c(coordinator, line as e14), coordinator)
            }
            coordinator = coordinator.s0!!
          }
        }
        Unit
      }

      1 -> {
        val configuration = value as Configuration
        val state = target as s66
        val copy = Configuration(configuration)
        state.setValue(copy)
        Unit
      }

      2 -> bf(0, target as gc2)

      3 -> {
        (target as z25).S(value as y42)
        Unit
      }

      4 -> {
        val index = (value as Number).toInt()
        (target as Array<*>)[index] as Byte
      }

      // A non-null error is wrapped in oa3 and passed to owner.h.t; the l73 close check runs
      // whether or not there was an error.
      5 -> {
        val error = value as Throwable?
        val owner = target as tx1
        val lazyResource = owner.j
        if (error != null) {
          owner.h.t(oa3(error))
        }
        if (lazyResource.a()) {
          (lazyResource.getValue() as l73).close()
        }
        Unit
      }

      6 -> {
        val connection = target as fb2
        connection.p0 = true
        Unit
      }

      // Each node whose s0 is true overwrites ref.x, so ref.x ends up holding the last such node
      // seen, and ContinueTraversal is returned for it; other nodes get the skip result.
      7 -> {
        if ((value as bf2).s0) {
          val ref = target as pr7
          ref.x = value
          action = uk9.ContinueTraversal
        }
        action
      }

      // Only the call that flips ru3.b from false to true calls target.a(Unit); every later call
      // finds it true and does nothing.
      8 -> {
        if (ru3.b.compareAndSet(false, true)) {
          (target as mi0).a(Unit)
        }
        Unit
      }

      9 -> {
        val scope = value as fg2
        val layer = target as dx3
        val graphicsLayer = layer.l
        if (layer.n && layer.v && graphicsLayer != null) {
          val block = layer.d
          val context = scope.B()
          // The size is saved before drawing and restored in finally, together with F().g(), so
          // the context is reset even if block throws.
          val savedSize = context.H()
          context.F().b()
          try {
            ((context.y as l38).y as rw1).F().d(graphicsLayer)
            block.invoke(scope)
          } finally {
            context.F().g()
            context.Q(savedSize)
          }
        } else {
          layer.d.invoke(scope)
        }
        Unit
      }

      10 -> {
        val scope = value as fg2
        val node = target as fx3
        val canvas = scope.B().F()
        val block = node.Y
        if (block != null) {
          block.invoke(canvas, scope.B().X as dx3)
        }
        Unit
      }

      // Returns whether the entry was dropped: an index from owner.s0.k inside 0 until owner.Z
      // keeps it, and anything else calls entryValue.a() and returns true. With Z = 3, index 1
      // gives false, while 5 or -1 gives true.
      11 -> {
        val entry = value as Map.Entry<*, *>
        val key = entry.key
        val entryValue = entry.value as a49
        val owner = target as q35
        val index = owner.s0.k(key)
        val removed: Boolean
        if (index >= 0 && index < owner.Z) {
          removed = false
        } else {
          entryValue.a()
          removed = true
        }
        removed
      }

      12 -> bf(1, target as m65)

      13 -> bf(3, target as x65)

      14 -> {
        (target as dd5).cancel(false)
        Unit
      }

      15 -> {
        (target as x66).b(value as f26)
        true
      }

      16 -> if (value !== (target as a66)) value.toString() else selfLabel

      17 -> {
        var delta = (value as Number).toFloat()
        val state = target as gq6
        val startOffset = state.g().toLong() * state.l()
        val current = lrc.c(state.h() * state.l()) + startOffset
        // The fraction lost by rounding stays in state.h and is added to the next delta; with
        // state.h 0.3 and delta 1.4, accumulated is 1.7 and state.h keeps 1.7 minus what lrc.c
        // returns.
        val accumulated = state.h + delta
        val rounded = lrc.c(accumulated)
        state.h = accumulated - rounded
        // Deltas smaller than 0.0001 in magnitude move nothing and are returned unchanged, though
        // state.h is still updated.
        if (!(Math.abs(delta) < 0.0001f)) {
          val requested = current + rounded
          val coerced = ava.f(requested, state.g, state.f)
          val clamped = requested != coerced
          // consumed is what actually moves after ava.f; when it differs from the request, clamped
          // is true and the lambda returns consumed rather than the full delta.
          val consumed = coerced - current
          val consumedFloat = consumed.toFloat()
          state.i = consumedFloat
          if (Math.abs(consumed) != 0L) {
            state.F.setValue(consumedFloat > 0.0f)
            state.G.setValue(consumedFloat < 0.0f)
          }
          val layout = state.o.getValue() as yp6
          val scrollDelta = consumed.toInt()
          val shift = -scrollDelta
          val endBound = layout.g
          val startBound = layout.f
          val items = layout.a
          val span = layout.b + layout.c
          // Shift the current layout in place when possible, otherwise request a remeasure.
          run applyShift@{
            if (!layout.o && !items.isEmpty() && layout.i != null) {
              val remaining = layout.l - shift
              // The in-place shift needs the offset after the shift to stay within 0 until span.
              // With span 120, shift 30 and layout.k 0.1, fraction is 0.25 and newFraction is
              // -0.15, which is inside the open range from -0.5 to 0.5.
              if (remaining >= 0 && remaining < span) {
                val fraction: Float
                if (span != 0) {
                  fraction = shift.toFloat() / span
                } else {
                  fraction = 0.0f
                }
                val newFraction = layout.k - fraction
                if (layout.j != null && !(newFraction >= 0.5f) && !(newFraction <= -0.5f)) {
                  // The first and last items must keep a margin larger than the shift on the side
                  // they move towards; otherwise the code falls through to the remeasure path.
                  val first = va1.I(items) as ow5
                  val last = va1.R(items) as ow5
                  if (if (shift < 0) Math.min(first.l + span - startBound, last.l + span - endBound) > -shift
                      else Math.min(startBound - first.l, endBound - last.l) > shift) {
                    layout.k -= fraction
                    layout.l -= shift
                    val size = items.size
                    for (i in 0 until size) {
                      (items[i] as ow5).a(shift)
                    }
                    val extraBefore = layout.p
                    val sizeBefore = extraBefore.size
                    for (i in 0 until sizeBefore) {
                      (extraBefore[i] as ow5).a(shift)
                    }
                    val extraAfter = layout.q
                    val sizeAfter = extraAfter.size
                    for (i in 0 until sizeAfter) {
                      (extraAfter[i] as ow5).a(shift)
                    }
                    if (!layout.m && shift > 0) {
                      layout.m = true
                    }
                    state.c(layout, true)
                    state.B.setValue(Unit)
                    return@applyShift
                  }
                }
              }
            }
            val remeasure = state.c
            val owner = remeasure.y as gq6
            val scroller = remeasure.Y as gr6
            // Converts the delta into units of owner.l(); a zero l gives a step of 0 instead of
            // dividing by zero.
            val step = if (owner.l() == 0) 0.0f else scrollDelta.toFloat() / owner.l()
            scroller.e(scroller.d() + step)
            val remeasurement = state.x.getValue() as z25?
            if (remeasurement != null) {
              remeasurement.l()
            }
          }
          delta = if (clamped) consumed.toFloat() else delta
        }
        delta
      }

      18 -> {
        val velocity = (value as Number).toFloat()
        val state = (target as oq6).y
        val steps = lrc.b(if (state.l() != 0) velocity / state.l() else 0.0f)
        val index = state.d(state.g() + steps)
        state.r.e(index)
        Unit
      }

      19 -> {
        val item = (value as wk9).t0
        val ref = target as tr7
        var list = ref.x as MutableList<Any?>?
        if (list != null) {
          list.add(item)
        } else {
          list = wa1.l(arrayOf(item))
        }
        ref.x = list
        action
      }

      20 -> {
        val scope = value as vw6
        val list = target as ArrayList<*>
        val size = list.size
        for (i in 0 until size) {
          vw6.e(scope, list[i] as ww6)
        }
        Unit
      }

      21 -> if (value !== (target as l66)) value.toString() else selfLabel

      22 -> {
        val packed = (value as vh6).a
        val owner = target as we8
        val result = we8.a(owner, owner.h, packed, owner.g)
        vh6(result)
      }

      23 -> {
        (value as MutableList<Any?>).add((target as d75).invoke() as Float?)
        true
      }

      // Copies each property that differs from the modifier into scope and ORs one bit per changed
      // property into scope.x; equal values leave both untouched, so scope.x collects only real
      // changes.
      24 -> {
        val scope = value as n28
        val modifier = target as oo8
        if (scope.y != modifier.t0) {
          scope.x = scope.x or 1
          scope.y = modifier.t0
        }
        if (scope.X != modifier.u0) {
          scope.x = scope.x or 2
          scope.X = modifier.u0
        }
        if (scope.Y != modifier.v0) {
          scope.x = scope.x or 4
          scope.Y = modifier.v0
        }
        if (scope.m0 != modifier.w0) {
          scope.x = scope.x or 0x800
          scope.m0 = modifier.w0
        }
        if (scope.n0 != modifier.x0) {
          scope.x = scope.x or 0x1000
          scope.n0 = modifier.x0
        }
        if (!wj4.c(scope.o0, modifier.y0)) {
          scope.x = scope.x or 0x2000
          scope.o0 = modifier.y0
        }
        if (scope.p0 != modifier.z0) {
          scope.x = scope.x or 0x4000
          scope.p0 = modifier.z0
        }
        if (!cb1.b(scope.Z, modifier.A0)) {
          scope.x = scope.x or 0x40
          scope.Z = modifier.A0
        }
        if (!cb1.b(scope.l0, modifier.B0)) {
          scope.x = scope.x or 0x80
          scope.l0 = modifier.B0
        }
        Unit
      }

      25 -> {
        val longValue = (value as Number).toLong()
        (target as Function1<Any?, Any?>).invoke(longValue)
      }

      else -> {
        // The continuation, if any, gets the error, possibly null, and owner.X is then cleared, so
        // a second call passes nothing on.
        val error = value as Throwable?
        val owner = target as y69
        val continuation = owner.X
        if (continuation != null) {
          continuation.q(error)
        }
        owner.X = null
        Unit
      }
    }
  }
}

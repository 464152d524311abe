/*
 * Runs a cache maintenance loop as a suspendable coroutine, plus two helpers that empty the
 * manager's queues and tables while holding owner.lock. invokeSuspend cycles through three stages.
 * It waits until the owner is ready, or finishes once the owner is disposed and no child job is
 * active. It then runs an ApplyChangesBlock through the parent job when shouldProcess allows.
 * Finally it drains pendingChanges together with their states. Before each possible suspension,
 * the locals are saved in fields and step is set, so a resume re-enters the matching stage.
 */
package unnamed

import kotlin.Pair

class ClearCacheCoroutine(
    val owner: CacheManager,
    completion: CoroutineFrame,
) : CoroutineLambda(3, completion), TriFunction {
    /**
     * These fields hold the loop's locals while it is suspended. They are written just before step
     * becomes 1 or 2 and read back in the matching resume branch, so the same lists and tables
     * survive across suspensions.
     */
    lateinit var applied: MutableList<Any?>
    lateinit var touched: HashTable
    lateinit var completed: HashTable
    lateinit var visited: HashTable
    lateinit var visitedSet: Set<*>
    lateinit var lateEntries: HashTable
    /**
     * Resume point: 0 starts fresh and allocates the collections, 1 resumes after the ready wait,
     * and 2 resumes after the ApplyChangesBlock run. Any other value makes invokeSuspend report an
     * illegal state and return null.
     */
    @JvmField var step = 0
    /**
     * Set only by invoke on the fresh instance; stage 1 uses it to run the ApplyChangesBlock.
     */
    lateinit var parentJob: CoroutineJob
    lateinit var queued: MutableList<Any?>
    lateinit var inserted: MutableList<Any?>

    /**
     * The first argument is ignored. A new instance is built for the given completion and gets the
     * job, so this object is not itself run here; the new one starts at step 0 with Unit as the
     * result.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val job = p2 as CoroutineJob
        val completion = p3 as CoroutineFrame
        val coroutine = ClearCacheCoroutine(owner, completion)
        coroutine.parentJob = job
        return coroutine.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val resumedStep = this.step
        lateinit var lateEntries: HashTable
        lateinit var visitedSet: Set<*>
        lateinit var lateEntriesAfterWait: HashTable
        lateinit var visitedSetAfterWait: Set<*>
        val visited: HashTable
        val completed: HashTable
        val touched: HashTable
        val applied: MutableList<Any?>
        val inserted: MutableList<Any?>
        val queued: MutableList<Any?>
        val parentJob: CoroutineJob
        var next: Int
        // Restore state according to step. next is set equal to the resumed step, so the loop
        // continues with the stage that follows the suspension that just completed.
        if (resumedStep != 0) {
            if (resumedStep != 1) {
                if (resumedStep != 2) {
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                lateEntries = this.lateEntries
                visitedSetAfterWait = this.visitedSet
                visited = this.visited
                completed = this.completed
                touched = this.touched
                applied = this.applied
                inserted = this.inserted
                queued = this.queued
                parentJob = this.parentJob
                ResultChecks.throwOnFailure(result)
                next = 2
            } else {
                lateEntriesAfterWait = this.lateEntries
                visitedSet = this.visitedSet
                visited = this.visited
                completed = this.completed
                touched = this.touched
                applied = this.applied
                inserted = this.inserted
                queued = this.queued
                parentJob = this.parentJob
                ResultChecks.throwOnFailure(result)
                next = 1
            }
        } else {
            // On a fresh start, the three lists and four tables created here are reused by every
            // later pass of the loop, and visitedSet wraps visited.
            ResultChecks.throwOnFailure(result)
            parentJob = this.parentJob
            val firstList = ArrayList<Any?>()
            val secondList = ArrayList<Any?>()
            val thirdList = ArrayList<Any?>()
            val defaultCapacity = ScatterDefaults.initialCapacity
            touched = HashTable()
            completed = HashTable()
            visited = HashTable()
            val view = SetView(visited)
            lateEntries = HashTable()
            queued = firstList
            visitedSet = view
            inserted = secondList
            applied = thirdList
            next = 0
        }
        // The loop only leaves by returning. It returns Unit once the owner is disposed with no
        // active child, or the suspend marker when the ready wait or the change run suspends.
        loop@ while (true) {
            when (next) {
                0 -> {
                    val owner = this.owner
                    val disposed = synchronized(owner.lock) {
                        owner.disposed
                    }
                    if (disposed) {
                        // Once disposed, finish unless some child job is still active.
                        val children = SequenceBuilders.buildIterator(ChildrenSequenceBlock(owner.jobs, null, 0))
                        // Stops at the first active child and falls through to the ready wait.
                        // With no children at all, it returns Unit at once.
                        do {
                            if (!children.hasNext()) {
                                return Unit
                            }
                        } while (!(children.next() as ChildJob).isActive())
                    }
                    val readyOwner = this.owner
                    // Save every local and set step to 1 before the wait. A suspension below
                    // returns immediately, and the next invokeSuspend call restores its state from
                    // these fields.
                    this.parentJob = parentJob
                    this.queued = queued
                    this.inserted = inserted
                    this.applied = applied
                    this.touched = touched
                    this.completed = completed
                    this.visited = visited
                    this.visitedSet = visitedSet
                    this.lateEntries = lateEntries
                    this.step = 1
                    var waitResult: Any?
                    if (!readyOwner.isReady()) {
                        val frame = CancellableFrame(1, ContinuationInterception.intercepted(this))
                        frame.initCancellability()
                        // isReady is checked again under the lock. If it turned true since the
                        // first check, the frame is resumed right here; otherwise it is stored in
                        // readyContinuation for a later resume. The frame is either resumed here
                        // or stored, never both.
                        val readyFrame = synchronized(readyOwner.lock) {
                            if (readyOwner.isReady()) {
                                frame
                            } else {
                                readyOwner.readyContinuation = frame
                                null
                            }
                        }
                        readyFrame?.resumeWith(Unit)
                        // Any non-suspended result from the frame is treated as Unit, so the stage
                        // carries on into stage 1 without leaving the loop.
                        waitResult = frame.getResult()
                        if (waitResult !== SuspendMarker.COROUTINE_SUSPENDED) {
                            waitResult = Unit
                        }
                    } else {
                        waitResult = Unit
                    }
                    if (waitResult === suspended) {
                        break@loop
                    }
                    lateEntriesAfterWait = lateEntries
                    next = 1
                    continue@loop
                }
                1 -> {
                    visitedSetAfterWait = visitedSet
                    // When shouldProcess returns false, the coroutine goes back to stage 0 and
                    // waits for readiness again instead of draining changes.
                    if (CacheManager.shouldProcess(this.owner)) {
                        val owner = this.owner
                        // The block receives every collection of this coroutine, so each pass
                        // works on the same lists and tables.
                        val work = ApplyChangesBlock(
                            owner,
                            visited,
                            lateEntriesAfterWait,
                            queued,
                            inserted,
                            touched,
                            applied,
                            completed,
                            visitedSetAfterWait,
                        )
                        lateEntries = lateEntriesAfterWait
                        this.parentJob = parentJob
                        this.queued = queued
                        this.inserted = inserted
                        this.applied = applied
                        this.touched = touched
                        this.completed = completed
                        this.visited = visited
                        this.visitedSet = visitedSetAfterWait
                        this.lateEntries = lateEntries
                        // step 2 is set before runFrame so that, if the run suspends, the resume
                        // goes straight to draining pending changes.
                        this.step = 2
                        if (parentJob.runFrame(work, this) === suspended) {
                            break@loop
                        }
                        next = 2
                        continue@loop
                    }
                    lateEntries = lateEntriesAfterWait
                    visitedSet = visitedSetAfterWait
                    next = 0
                    continue@loop
                }
                else -> {
                    val owner = this.owner
                    // Under owner.lock, the steps run in this order: copy and clear
                    // pendingChanges, empty the move tracker's two maps and references, then pair
                    // each copied entry with its stateByEntry value. stateByEntry is cleared only
                    // after the lookups, since clearing it first would lose every state.
                    val snapshot: ItemList = synchronized(owner.lock) {
                        if (owner.pendingChanges.isNotEmpty()) {
                            val copied = ListSnapshots.copyOf(owner.pendingChanges)
                            owner.pendingChanges.clear()
                            val tracker = owner.moveTracker
                            (tracker.primary as TrackedMap).clear()
                            (tracker.secondary as TrackedMap).clear()
                            owner.references.clear()
                            // Example: with pending entries A and B where the lookup for B yields
                            // null, the list becomes (A, stateA), (B, null), which is why the
                            // second element is read as nullable.
                            val pairs = ItemList(copied.size)
                            val items = copied.items
                            val count = copied.size
                            for (index in 0 until count) {
                                val entry = items[index] as PageEntry
                                val state = owner.stateByEntry.get(entry)
                                pairs.add(Pair(entry, state))
                            }
                            owner.stateByEntry.clear()
                            pairs
                        } else {
                            // With nothing pending, the shared empty list is used and none of the
                            // maps are touched.
                            EmptyLists.EMPTY
                        }
                    }
                    val pairItems = snapshot.items
                    val pairCount = snapshot.size
                    // The collected pairs are only read here.
                    for (index in 0 until pairCount) {
                        val pair = pairItems[index] as Pair<*, *>
                        val entry = pair.first as PageEntry
                        val state = pair.second as EntryState?
                    }
                    visitedSet = visitedSetAfterWait
                    // After draining, the cycle restarts at stage 0, so disposal and readiness are
                    // checked again before the next change run.
                    next = 0
                    continue@loop
                }
            }
        }
        return suspended
    }

    companion object {
        /**
         * Under owner.lock, this first empties both queues. It then disposes and discards each
         * handle in pendingRemoval, currentGeneration and staleIndex, calls finish on each handle
         * in nextGeneration without discarding it, and clears cacheIndex without visiting its
         * elements. Each collection is cleared only after its handles are processed. Every list
         * item and every occupied table slot must be a PageHandle, or the cast throws.
         */
        @JvmStatic
        fun flushEntries(
            owner: CacheManager,
            unloadQueue: MutableList<Any?>,
            staleQueue: MutableList<Any?>,
            pendingRemoval: MutableList<Any?>,
            currentGeneration: HashTable,
            nextGeneration: HashTable,
            cacheIndex: HashTable,
            staleIndex: HashTable,
        ) {
            synchronized(owner.lock) {
                unloadQueue.clear()
                staleQueue.clear()
                val size = pendingRemoval.size
                for (index in 0 until size) {
                    val handle = pendingRemoval[index] as PageHandle
                    handle.dispose()
                    owner.discard(handle)
                }
                pendingRemoval.clear()
                // Each metadata word covers a group of 8 slots; a byte below 0x80 marks an occupied slot.
                val currentElements = currentGeneration.elements
                val currentMetadata = currentGeneration.metadata
                // The scan covers metadata words 0 through size - 2. With fewer than two words,
                // nothing is scanned and the table is just cleared.
                val currentLast = currentMetadata.size - 2
                if (currentLast >= 0) {
                    var group = 0
                    while (true) {
                        var word = currentMetadata[group]
                        // A group is skipped only when every byte has its top bit set and the bit
                        // below it clear. Such a group has no byte under 0x80, so it holds no
                        // occupied slot.
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // This gives 8 for every group before the last and 7 for the last.
                            // With currentLast = 2, groups 0 and 1 give a negative difference
                            // whose inverse is non-negative, so the shift yields 0. Group 2 gives
                            // 0, whose inverse is -1, so the shift yields 1.
                            val groupSize = 8 - ((group - currentLast).inv() ushr 31)
                            for (slot in 0 until groupSize) {
                                if ((word and 0xffL) < 128L) {
                                    // The slot index is group * 8 + slot; for example, group 1
                                    // slot 3 reads element 11. Shifting the word right by 8 brings
                                    // the next slot's byte to the low end.
                                    val handle = currentElements[(group shl 3) + slot] as PageHandle
                                    handle.dispose()
                                    owner.discard(handle)
                                }
                                word = word shr 8
                            }
                            // A short group can only be the last one, so the scan ends there.
                            if (groupSize != 8) {
                                break
                            }
                        }
                        if (group == currentLast) {
                            break
                        }
                        group++
                    }
                }
                currentGeneration.clear()
                val nextElements = nextGeneration.elements
                val nextMetadata = nextGeneration.metadata
                val nextLast = nextMetadata.size - 2
                if (nextLast >= 0) {
                    var group = 0
                    while (true) {
                        var word = nextMetadata[group]
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Same slot walk as above, but handles in nextGeneration are only
                            // finished, not disposed or discarded.
                            val groupSize = 8 - ((group - nextLast).inv() ushr 31)
                            for (slot in 0 until groupSize) {
                                if ((word and 0xffL) < 128L) {
                                    (nextElements[(group shl 3) + slot] as PageHandle).finish()
                                }
                                word = word shr 8
                            }
                            if (groupSize != 8) {
                                break
                            }
                        }
                        if (group == nextLast) {
                            break
                        }
                        group++
                    }
                }
                nextGeneration.clear()
                cacheIndex.clear()
                val staleElements = staleIndex.elements
                val staleMetadata = staleIndex.metadata
                val staleLast = staleMetadata.size - 2
                if (staleLast >= 0) {
                    var group = 0
                    while (true) {
                        var word = staleMetadata[group]
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Same walk again: stale handles are disposed and discarded like those
                            // in currentGeneration.
                            val groupSize = 8 - ((group - staleLast).inv() ushr 31)
                            for (slot in 0 until groupSize) {
                                if ((word and 0xffL) < 128L) {
                                    val handle = staleElements[(group shl 3) + slot] as PageHandle
                                    handle.dispose()
                                    owner.discard(handle)
                                }
                                word = word shr 8
                            }
                            if (groupSize != 8) {
                                break
                            }
                        }
                        if (group == staleLast) {
                            break
                        }
                        group++
                    }
                }
                staleIndex.clear()
            }
        }

        @JvmStatic
        fun unloadEntries(target: MutableList<Any?>, owner: CacheManager) {
            target.clear()
            synchronized(owner.lock) {
                val queue = owner.pending
                val size = queue.size
                for (index in 0 until size) {
                    val entry = queue[index] as PageEntry
                    target.add(entry)
                }
                owner.pending.clear()
            }
        }
    }
}

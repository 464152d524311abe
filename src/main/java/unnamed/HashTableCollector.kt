package unnamed

// Walks the metadata words group by group and emits the slot of every full entry;
// a control byte below 0x80 marks a full slot, and the last group skips its sentinel byte.
internal suspend fun HashTableCollector(table: HashTable2, source: TableCursor, collector: Collector) {
    // The metadata holds one 64-bit word per group of 8 control bytes, low byte first.
    val controlBytes = table.backing.metadata
    val slotCount = controlBytes.size - 2
    if (slotCount < 0) return
    var group = 0
    while (true) {
        var word = controlBytes[group]
        // Skips a group when every byte has its high bit set and low bit clear, since none can be
        // full.
        if (word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
            // Gives 7 only for the last group, where group equals slotCount, and 8 otherwise.
            val bitCount = 8 - (group - slotCount).inv().ushr(31)
            for (slot in 0 until bitCount) {
                if ((word and 255) < 128L) {
                    val index = (group shl 3) + slot
                    source.current = index
                    collector.emit(table.backing.slots[index])
                }
                word = word shr 8
            }
            if (bitCount != 8) return
        }
        if (group == slotCount) return
        group++
    }
}

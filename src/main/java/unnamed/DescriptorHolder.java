/*
 * Codec for a single fixed value that carries no fields. Reading opens the descriptor, requires
 * the reader to report no element index, closes it and returns the value given to the constructor.
 * Writing only opens and closes the descriptor and ignores the item. The descriptor sits in a Lazy
 * built with PUBLICATION mode and is fetched through getDescriptor on each use.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.Unit;

public final class DescriptorHolder implements ValueCodec {
   public final Lazy descriptorLazy;
   public final Object value;

   public DescriptorHolder(final Unit value) {
      super();
      this.value = value;
      LazyInitializer initializer = new LazyInitializer(9, this);
      this.descriptorLazy = LazyFactory.create(LazyMode.PUBLICATION, initializer);
   }

   @Override
   public ValueDescriptor getDescriptor() {
      return (ValueDescriptor) this.descriptorLazy.getValue();
   }

   @Override
   public Object read(final ReaderContext context) {
      ValueDescriptor descriptor = this.getDescriptor();
      ValueReader reader = context.begin(descriptor);
      int index = reader.nextIndex(this.getDescriptor());
      // Only -1 lets the read finish; any other index ends the read with an exception whose
      // message holds that index, and end is not called.
      if (index != -1) {
         throw new ArgumentFailureException(StringFormatter.appendNumber(index, "Unexpected index "));
      } else {
         reader.end(descriptor);
         return this.value;
      }
   }

   @Override
   public void write(final WriterContext context, final Object item) {
      ValueWriter writer = context.begin(this.getDescriptor());
      writer.end(this.getDescriptor());
   }
}

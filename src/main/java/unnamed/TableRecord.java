/*
 * Immutable value pairing a Markdown AST node with a long signature; two records are equal only
 * when both parts are equal.
 */
package unnamed;

import com.swmansion.enriched.markdown.parser.MarkdownASTNode;

public final class TableRecord implements MarkdownBlock {
   public final MarkdownASTNode node;
   public final long signature;

   public TableRecord(MarkdownASTNode node, long signature) {
      this.node = node;
      this.signature = signature;
   }

   @Override
   public final long getSignature() {
      return this.signature;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TableRecord)) {
         return false;
      } else {
         TableRecord that = (TableRecord)other;
         if (!this.node.equals(that.node)) {
            return false;
         } else {
            return this.signature == that.signature;
         }
      }
   }

   @Override
   public int hashCode() {
      // Node hash times 31 plus the signature hash, so records that are equal under equals get
      // equal hashes.
      int nodeHash = this.node.hashCode() * 31;
      return Long.hashCode(this.signature) + nodeHash;
   }

   @Override
   public String toString() {
      return "Table(node=" + this.node + ", signature=" + this.signature + ")";
   }
}

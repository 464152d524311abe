// Stand-in for a library's tree element (flattened), only passed to its immutability check.
package unnamed

interface NodeElement

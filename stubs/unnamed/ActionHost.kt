// Stand-in for an outside library's action host (library internals, flattened): the controller whose two stages SuspendingAction runs.
package unnamed

class ActionHost(@JvmField val controller: ActionController)

// Stand-in for the Play in-app update Expo module's update-info request (npm package, not served): a singleton that carries nothing.
package unnamed

object UpdateInfoRequest

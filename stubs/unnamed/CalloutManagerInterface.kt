// Stand-in for maplibre-react-native's generated MLRNCallout manager interface (an RN library, not served): it declares no props.
package unnamed

interface CalloutManagerInterface

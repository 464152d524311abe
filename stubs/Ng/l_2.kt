// Stand-in for Expo UI's introspectable-class interface under its R8 name (not served): gives the class's introspection data.
package Ng

interface l_2 {
  fun getIntrospectionData(): k_2
}

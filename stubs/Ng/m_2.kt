// Stand-in for Expo UI's introspected property under its R8 name (not served); a props class lists them in its introspection data.
package Ng

class m_2

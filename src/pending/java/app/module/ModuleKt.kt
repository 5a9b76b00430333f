/*
 * Builds a Module from the two flags, runs the declaration on it, and returns it.
 */
package app.module

import app.module.Module

fun buildModule(
  debug: Boolean = false,
  test: Boolean = false,
  moduleDeclaration: (Module) -> Unit
): Module {
  val module = Module(debug, test)
  moduleDeclaration.invoke(module)
  return module
}

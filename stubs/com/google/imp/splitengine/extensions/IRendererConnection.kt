// Stand-in for the impress renderer's IRendererConnection (com.google.imp.splitengine.extensions), which no registry
// here serves: the binder interface of the system renderer.
package com.google.imp.splitengine.extensions

interface IRendererConnection

package unnamed

import com.google.protobuf.CodedOutputStream

/** protobuf's coded output stream, under the name the message writers use for it. */
typealias ProtoOutput = CodedOutputStream

/** Writes the fields of protobuf messages to the coded output stream it holds. */
class ProtoWriter(@JvmField val output: CodedOutputStream)

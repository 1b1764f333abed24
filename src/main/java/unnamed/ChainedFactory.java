/*
 * A final builder subclass that only passes its message to ProtoBuilderBase.
 */
package unnamed;

public final class ChainedFactory extends ProtoBuilderBase {

   public ChainedFactory(ProtoMessageBase message) {
      super(message);
   }
}

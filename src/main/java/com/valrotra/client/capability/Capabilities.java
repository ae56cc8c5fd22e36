/*
 * Builds dynamic proxies that present a platform model through one capability interface. create
 * reads the interface's static DEFINITION and passes it, together with the client, address and
 * attribute map, to a Model handler. Every interface call then lands in invoke, which dispatches
 * on the method's annotation: reads and writes use the shared map, and commands go through
 * IrisClient and return typed futures.
 */
package com.valrotra.client.capability;

import com.google.common.base.Function;
import com.valrotra.capability.definition.CapabilityDefinition;
import com.valrotra.client.ClientEvent;
import com.valrotra.client.ClientRequest;
import com.valrotra.client.IrisClient;
import com.valrotra.client.annotation.Command;
import com.valrotra.client.annotation.GetAttribute;
import com.valrotra.client.annotation.RESTful;
import com.valrotra.client.annotation.SetAttribute;
import com.valrotra.client.event.Futures;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.util.Map;

/**
 * Models of the platform, each seen through one capability interface and driven by its
 * annotations.
 */
public class Capabilities {
   public static final String CMD_SETATTRIBUTES = "base:SetAttributes";

   private Capabilities() {
   }

   /**
    * The model at address as the capability: a getter gives the attribute from attributes,
    * coerced by the type that the capability's DEFINITION gives it; a setter stores the value and
    * sends it to the model in base:SetAttributes; a command sends its arguments as its named
    * parameters and gives the reply as the method's response type.
    */
   public static <C extends Capability> C create(IrisClient client, Class<C> capability, String address, Map<String, Object> attributes) {
      try {
         // DEFINITION must be a public field that can be read with a null target; if it is missing
         // or can't be accessed, create throws IllegalArgumentException.
         CapabilityDefinition definition = (CapabilityDefinition) capability.getField("DEFINITION").get(null);
         // The proxy implements only this interface, and the handler keeps the given attribute map
         // itself, so setters write into the caller's map.
         return capability.cast(Proxy.newProxyInstance(capability.getClassLoader(), new Class<?>[] { capability },
               new Model(client, capability, definition, address, attributes)));
      }
      catch(ReflectiveOperationException e) {
         throw new IllegalArgumentException(capability + " has no DEFINITION", e);
      }
   }

   private static class Model implements InvocationHandler {
      private final IrisClient client;
      private final Class<?> capability;
      private final CapabilityDefinition definition;
      private final String address;
      private final Map<String, Object> attributes;

      Model(IrisClient client, Class<?> capability, CapabilityDefinition definition, String address, Map<String, Object> attributes) {
         this.client = client;
         this.capability = capability;
         this.definition = definition;
         this.address = address;
         this.attributes = attributes;
      }

      @Override
      public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
         // Annotations are checked in the order GetAttribute, SetAttribute, Command, so a method
         // carrying more than one is handled by the first match.
         GetAttribute get = method.getAnnotation(GetAttribute.class);
         if(get != null) {
            // The raw value, such as an Integer decoded by Gson, passes through the coerce of the
            // type that the definition gives this attribute.
            return definition.getAttributes().get(get.value()).getType().coerce(attributes.get(get.value()));
         }
         SetAttribute set = method.getAnnotation(SetAttribute.class);
         if(set != null) {
            // The value is stored before sending, so a later getter sees it without waiting for
            // the platform.
            attributes.put(set.value(), args[0]);
            ClientRequest request = new ClientRequest();
            request.setCommand(CMD_SETATTRIBUTES);
            request.setAddress(address);
            request.setAttribute(set.value(), args[0]);
            // The future is dropped: the setter returns at once, and a failure or Error reply
            // leaves the stored value as set.
            client.request(request);
            return null;
         }
         Command command = method.getAnnotation(Command.class);
         if(command != null) {
            return send(command, method, args);
         }
         switch(method.getName()) {
         case "equals":
            // Equal only to another proxy whose handler is an equal Model, so two proxies for one
            // address and capability match whatever their attributes.
            return args[0] != null && Proxy.isProxyClass(args[0].getClass()) && equals(Proxy.getInvocationHandler(args[0]));
         case "hashCode":
            return hashCode();
         case "toString":
            return capability.getSimpleName() + " [address=" + address + ", attributes=" + attributes + "]";
         default:
            throw new UnsupportedOperationException(method.toString());
         }
      }

      private Object send(Command command, Method method, Object[] args) throws NoSuchMethodException {
         ClientRequest request = new ClientRequest();
         request.setCommand(command.value());
         request.setAddress(address);
         request.setRestfulRequest(method.isAnnotationPresent(RESTful.class));
         for(int i = 0; i < command.parameters().length; i++) {
            request.setAttribute(command.parameters()[i], args[i]);
         }
         // The return type must be parameterized, such as ClientFuture<R>, and R needs a public
         // constructor taking ClientEvent. Both are checked before anything is sent; a missing
         // constructor reaches the caller as UndeclaredThrowableException unless the interface
         // method declares NoSuchMethodException.
         Class<?> responseType = (Class<?>) ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
         final Constructor<?> response = responseType.getConstructor(ClientEvent.class);
         // The conversion runs on the thread that completes the request. An Error reply fails the
         // future before the constructor is reached, and a constructor that throws fails it with
         // IllegalStateException.
         return Futures.transform(client.request(request), new Function<ClientEvent, Object>() {
            @Override
            public Object apply(ClientEvent event) {
               try {
                  return response.newInstance(event);
               }
               catch(ReflectiveOperationException e) {
                  throw new IllegalStateException(e);
               }
            }
         });
      }

      /**
       * Two models are equal when they see the same address through the same capability.
       */
      @Override
      public boolean equals(Object other) {
         // Class objects compare by identity; attributes and client play no part.
         return other instanceof Model && capability == ((Model) other).capability && address.equals(((Model) other).address);
      }

      @Override
      public int hashCode() {
         return 31 * capability.hashCode() + address.hashCode();
      }
   }
}

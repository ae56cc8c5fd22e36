/*
 * Turns each ClientRequest into a JSON message and completes the caller's future from the decoded
 * reply. request chooses the transport: RESTful requests run post on the daemon executor, and the
 * rest go into pending under a fresh correlation id and out through session(), which reuses or
 * opens the websocket. received either completes the matching pending future or hands an event to
 * the listeners. Every reply ends in complete, and onClose fails whatever pending still holds.
 */
package com.valrotra.client;

import com.google.common.io.CharStreams;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.ToNumberStrategy;
import com.google.gson.stream.JsonReader;
import com.valrotra.client.event.ClientFuture;
import com.valrotra.client.event.SettableClientFuture;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The client's connection to the platform at the URL it is given. A RESTful request is one HTTP
 * POST to URL/request, answered in the response body; every other request goes over one websocket
 * session with URL/websocket, opened on first use, and its reply is matched to it by its
 * correlation id. Messages are JSON: type, destination or source, correlationId and attributes.
 * A message on the session that answers no request is an event, handed to each listener.
 */
public class IrisClient {
   private static final Logger logger = LoggerFactory.getLogger(IrisClient.class);

   private static final String ERROR = "Error";
   private static final int CONNECT_TIMEOUT_MS = 10000;

   /**
    * Whole numbers decode to Integer where they fit, else to Long; others to Double.
    */
   private static final ToNumberStrategy NUMBERS = new ToNumberStrategy() {
      @Override
      public Number readNumber(JsonReader in) throws IOException {
         // Gson hands over the literal text: 2 becomes Integer 2, 3000000000 fails the int
         // round-trip and stays Long, and 1.5 or 1e3 can't parse as long and become Double.
         String text = in.nextString();
         try {
            long value = Long.parseLong(text);
            if(value == (int) value) {
               return Integer.valueOf((int) value);
            }
            return Long.valueOf(value);
         }
         catch(NumberFormatException e) {
            return Double.valueOf(text);
         }
      }
   };

   /**
    * Timestamps go to the platform as epoch milliseconds.
    */
   private static final JsonSerializer<Date> TIMESTAMPS = new JsonSerializer<Date>() {
      @Override
      public JsonElement serialize(Date date, Type type, JsonSerializationContext context) {
         // Only serialization is customized, so such values come back from the platform as
         // numbers, not as Dates.
         return new JsonPrimitive(date.getTime());
      }
   };

   /**
    * The hierarchy adapter also covers Date subclasses. serializeNulls sends null attributes, and
    * an unset command or address, as explicit nulls instead of dropping the keys.
    */
   private static final Gson gson = new GsonBuilder()
         .setObjectToNumberStrategy(NUMBERS)
         .registerTypeHierarchyAdapter(Date.class, TIMESTAMPS)
         .serializeNulls()
         .create();

   private final String url;
   /**
    * Shared by both transports; incrementAndGet gives distinct ids across threads, starting at 1.
    */
   private final AtomicLong correlationIds = new AtomicLong();
   /**
    * Written by caller threads and drained by the session thread. An entry lives until its reply,
    * a send failure or a session close.
    */
   private final Map<String, SettableClientFuture<ClientEvent>> pending = new ConcurrentHashMap<String, SettableClientFuture<ClientEvent>>();
   /**
    * received iterates a snapshot, so adding a listener during dispatch doesn't disturb the loop.
    */
   private final List<EventListener> listeners = new CopyOnWriteArrayList<EventListener>();
   /**
    * Keeps blocking posts off the caller's thread; daemon threads don't hold the JVM open.
    */
   private final ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactoryBuilder().setDaemon(true).setNameFormat("iris-client-%d").build());
   /**
    * Guarded by the instance lock; a client that failed to open stays here until session()
    * replaces it.
    */
   private WebSocketClient session;

   /**
    * @param url the platform's address, such as http://127.0.0.1:8081
    */
   public IrisClient(String url) {
      // Dropping a trailing slash keeps the joined paths free of a double slash.
      this.url = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
   }

   /**
    * Takes the platform's events, on the session's thread.
    */
   public interface EventListener {
      /**
       * Called on the session thread, one listener after another, so a slow listener holds up
       * later replies.
       */
      void onEvent(ClientEvent event);
   }

   public void addEventListener(EventListener listener) {
      listeners.add(listener);
   }

   public ClientFuture<ClientEvent> request(ClientRequest request) {
      final SettableClientFuture<ClientEvent> future = new SettableClientFuture<ClientEvent>();
      final String correlationId = String.valueOf(correlationIds.incrementAndGet());
      Map<String, Object> message = new LinkedHashMap<String, Object>();
      message.put("type", request.getCommand());
      message.put("destination", request.getAddress());
      message.put("correlationId", correlationId);
      message.put("attributes", request.getAttributes());
      // Serialized now on the caller's thread, so later changes to the request don't alter what's
      // sent.
      final String json = gson.toJson(message);
      if(request.isRestfulRequest()) {
         executor.execute(new Runnable() {
            @Override
            public void run() {
               try {
                  // The reply is the HTTP body itself; this path never looks up its correlation
                  // id.
                  complete(future, decode(post(json)));
               }
               catch(Exception e) {
                  future.setException(e);
               }
            }
         });
      }
      else {
         // Registered before sending, because the reply can arrive on the session thread before
         // send returns; a failed open or send undoes the registration.
         pending.put(correlationId, future);
         try {
            session().send(json);
         }
         catch(Exception e) {
            pending.remove(correlationId);
            future.setException(e);
         }
      }
      return future;
   }

   /**
    * Closes the session, failing the requests that wait on it.
    */
   public synchronized void close() {
      if(session != null) {
         // The library reports the close through onClose, which fails the pending requests;
         // shutdown lets posts that are already running finish.
         session.close();
         session = null;
      }
      executor.shutdown();
   }

   private String post(String json) throws IOException {
      HttpURLConnection connection = (HttpURLConnection) new URL(url + "/request").openConnection();
      try {
         connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
         connection.setDoOutput(true);
         connection.setRequestMethod("POST");
         connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
         try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
         }
         // From code 400 upward the error stream is read, so an error body such as an Error
         // message still reaches complete.
         InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
         try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return CharStreams.toString(reader);
         }
      }
      finally {
         connection.disconnect();
      }
   }

   private synchronized WebSocketClient session() throws InterruptedException, IOException {
      if(session != null && session.isOpen()) {
         return session;
      }
      // replaceFirst on the leading http turns http into ws and https into wss.
      session = new WebSocketClient(URI.create(url.replaceFirst("^http", "ws") + "/websocket")) {
         @Override
         public void onOpen(ServerHandshake handshake) {
            logger.debug("Session opened with {}", getURI());
         }

         @Override
         public void onMessage(String json) {
            received(json);
         }

         @Override
         public void onClose(int code, String reason, boolean remote) {
            logger.debug("Session closed: {} {}", code, reason);
            // remove decides who completes a future: if received or request already took the
            // entry, remove returns null and the future is left alone.
            for(String correlationId : pending.keySet()) {
               SettableClientFuture<ClientEvent> future = pending.remove(correlationId);
               if(future != null) {
                  future.setException(new IOException("Session closed: " + reason));
               }
            }
         }

         @Override
         public void onError(Exception e) {
            logger.warn("Session error", e);
         }
      };
      // Waits up to the connect timeout; false becomes an IOException, which request turns into a
      // failed future.
      if(!session.connectBlocking(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS)) {
         throw new IOException("Can't open a session with " + session.getURI());
      }
      return session;
   }

   private void received(String json) {
      Map<String, Object> message = decode(json);
      // An id sent as the text 7 but echoed back as a JSON number decodes to Integer 7 and still
      // looks up 7. Without a correlationId the key is the text null, which no request uses, so
      // the message is treated as an event.
      SettableClientFuture<ClientEvent> future = pending.remove(String.valueOf(message.get("correlationId")));
      if(future != null) {
         complete(future, message);
      }
      else {
         ClientEvent event = toEvent(message);
         for(EventListener listener : listeners) {
            listener.onEvent(event);
         }
      }
   }

   @SuppressWarnings("unchecked")
   private static Map<String, Object> decode(String json) {
      return gson.fromJson(json, Map.class);
   }

   @SuppressWarnings("unchecked")
   private static ClientEvent toEvent(Map<String, Object> message) {
      // Missing attributes become an empty map, so getAttribute on the event returns null instead
      // of throwing.
      Map<String, Object> attributes = (Map<String, Object>) message.get("attributes");
      return new ClientEvent((String) message.get("type"), (String) message.get("source"),
            attributes == null ? new LinkedHashMap<String, Object>() : attributes);
   }

   private static void complete(SettableClientFuture<ClientEvent> future, Map<String, Object> message) {
      ClientEvent event = toEvent(message);
      // A reply with code C and message M fails the future, so get throws an ExecutionException
      // wrapping an ErrorEventException whose message is C: M.
      if(ERROR.equals(event.getType())) {
         future.setException(new ErrorEventException((String) event.getAttribute("code"), (String) event.getAttribute("message")));
      }
      else {
         future.set(event);
      }
   }
}

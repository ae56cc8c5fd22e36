/*
 * A plain stand-in for the home-automation platform, which commands other machines and is not
 * rebuilt here. It lets the client library run: it takes the client's HTTP POSTs (RESTful
 * requests) and its websocket session on one loopback port, and answers each request from the
 * data file stubs/platform/data.json. For each command the file holds a list of entries: the
 * request attributes that an entry matches ("match") and the attributes that it answers with
 * ("reply"), and the events that the platform then pushes over every open session ("events").
 * The first entry whose attributes all equal the request's answers; a request that matches none
 * gets an Error reply with a code and a message. base:SetAttributes updates each model in the data
 * (a map with that "base:address") that later replies hold.
 */
package com.valrotra.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import fi.iki.elonen.NanoWSD;

public class PlatformStandIn extends NanoWSD {
   public static final String DATA = "stubs/platform/data.json";

   private static final Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).serializeNulls().create();

   private final Map<String, List<Map<String, Object>>> data;
   private final Set<WebSocket> sessions = new CopyOnWriteArraySet<WebSocket>();

   @SuppressWarnings("unchecked")
   public PlatformStandIn(int port, String dataFile) throws IOException {
      super("127.0.0.1", port);
      try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
         data = gson.fromJson(reader, Map.class);
      }
   }

   /**
    * Serves on the port given as the first argument, from the data file given as the second, if
    * any, until it is stopped.
    */
   public static void main(String[] args) throws Exception {
      PlatformStandIn standIn = new PlatformStandIn(Integer.parseInt(args[0]), args.length > 1 ? args[1] : DATA);
      standIn.start(0, false);
      System.out.println("Platform stand-in on http://127.0.0.1:" + standIn.getListeningPort());
      Thread.currentThread().join();
   }

   /**
    * The reply to one request message, then the events that it brings about.
    */
   @SuppressWarnings("unchecked")
   synchronized List<String> answer(String json) {
      System.out.println("Request: " + json);
      Map<String, Object> request = gson.fromJson(json, Map.class);
      String command = (String) request.get("type");
      Map<String, Object> attributes = (Map<String, Object>) request.get("attributes");
      Map<String, Object> reply = new LinkedHashMap<String, Object>();
      reply.put("source", request.get("destination"));
      reply.put("correlationId", request.get("correlationId"));
      List<String> messages = new ArrayList<String>();
      Map<String, Object> entry = "base:SetAttributes".equals(command) ? setAttributes((String) request.get("destination"), attributes) : find(command, attributes);
      if(entry == null) {
         reply.put("type", "Error");
         Map<String, Object> error = new LinkedHashMap<String, Object>();
         error.put("code", "NotFound");
         error.put("message", "No " + command + " entry matches " + attributes);
         reply.put("attributes", error);
      }
      else {
         reply.put("type", command + "Response");
         reply.put("attributes", entry.get("reply"));
      }
      messages.add(gson.toJson(reply));
      if(entry != null && entry.get("events") != null) {
         for(Object event : (List<Object>) entry.get("events")) {
            messages.add(gson.toJson(event));
         }
      }
      return messages;
   }

   @SuppressWarnings("unchecked")
   private Map<String, Object> find(String command, Map<String, Object> attributes) {
      List<Map<String, Object>> entries = data.get(command);
      if(entries == null) {
         return null;
      }
      for(Map<String, Object> entry : entries) {
         if(attributes.entrySet().containsAll(((Map<String, Object>) entry.get("match")).entrySet())) {
            return entry;
         }
      }
      return null;
   }

   /**
    * An entry with an empty reply when a model at the address was updated, else null.
    */
   private Map<String, Object> setAttributes(String address, Map<String, Object> attributes) {
      return update(data, address, attributes) ? Map.<String, Object>of("reply", Map.of()) : null;
   }

   @SuppressWarnings("unchecked")
   private static boolean update(Object node, String address, Map<String, Object> attributes) {
      boolean updated = false;
      if(node instanceof Map) {
         Map<String, Object> map = (Map<String, Object>) node;
         if(address.equals(map.get("base:address"))) {
            map.putAll(attributes);
            updated = true;
         }
         for(Object value : map.values()) {
            updated |= update(value, address, attributes);
         }
      }
      else if(node instanceof List) {
         for(Object value : (List<Object>) node) {
            updated |= update(value, address, attributes);
         }
      }
      return updated;
   }

   /**
    * Sends the reply, the first message, to replyTo if there is one, and pushes the events over
    * every open session.
    */
   private void deliver(List<String> messages, WebSocket replyTo) {
      try {
         if(replyTo != null) {
            replyTo.send(messages.get(0));
         }
         for(String event : messages.subList(1, messages.size())) {
            for(WebSocket session : sessions) {
               session.send(event);
            }
         }
      }
      catch(IOException e) {
         System.out.println("Session error: " + e);
      }
   }

   @Override
   protected Response serveHttp(IHTTPSession session) {
      try {
         Map<String, String> body = new HashMap<String, String>();
         session.parseBody(body);
         List<String> messages = answer(body.get("postData"));
         deliver(messages, null);
         return newFixedLengthResponse(Response.Status.OK, "application/json", messages.get(0));
      }
      catch(IOException | ResponseException e) {
         return newFixedLengthResponse(Response.Status.BAD_REQUEST, "text/plain", e.getMessage());
      }
   }

   @Override
   protected WebSocket openWebSocket(IHTTPSession handshake) {
      return new WebSocket(handshake) {
         @Override
         protected void onOpen() {
            sessions.add(this);
            System.out.println("Session opened");
         }

         @Override
         protected void onClose(WebSocketFrame.CloseCode code, String reason, boolean initiatedByRemote) {
            sessions.remove(this);
            System.out.println("Session closed");
         }

         @Override
         protected void onMessage(WebSocketFrame message) {
            deliver(answer(message.getTextPayload()), this);
         }

         @Override
         protected void onPong(WebSocketFrame pong) {
         }

         @Override
         protected void onException(IOException e) {
            System.out.println("Session error: " + e);
         }
      };
   }
}

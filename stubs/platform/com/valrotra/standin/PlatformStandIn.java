/*
 * A plain stand-in for the home-automation platform, which commands other machines and is not
 * rebuilt here. It lets the client library run: it takes the client's HTTP POSTs (RESTful
 * requests) and its websocket session on one loopback port, and answers each request from the
 * data file stubs/platform/data.json. For each command the file holds a list of entries: the
 * request attributes that an entry matches ("match") and the attributes that it answers with
 * ("reply"). The first entry whose attributes all equal the request's answers; a request that
 * matches none gets an Error reply with a code and a message.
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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fi.iki.elonen.NanoWSD;

public class PlatformStandIn extends NanoWSD {
   public static final String DATA = "stubs/platform/data.json";

   private static final Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).serializeNulls().create();

   private final Map<String, List<Map<String, Map<String, Object>>>> data;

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
    * The reply to one request message.
    */
   @SuppressWarnings("unchecked")
   synchronized String answer(String json) {
      System.out.println("Request: " + json);
      Map<String, Object> request = gson.fromJson(json, Map.class);
      String command = (String) request.get("type");
      Map<String, Object> attributes = (Map<String, Object>) request.get("attributes");
      Map<String, Object> reply = new LinkedHashMap<String, Object>();
      reply.put("source", request.get("destination"));
      reply.put("correlationId", request.get("correlationId"));
      Map<String, Map<String, Object>> entry = find(command, attributes);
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
      return gson.toJson(reply);
   }

   private Map<String, Map<String, Object>> find(String command, Map<String, Object> attributes) {
      List<Map<String, Map<String, Object>>> entries = data.get(command);
      if(entries == null) {
         return null;
      }
      for(Map<String, Map<String, Object>> entry : entries) {
         if(attributes.entrySet().containsAll(entry.get("match").entrySet())) {
            return entry;
         }
      }
      return null;
   }

   @Override
   protected Response serveHttp(IHTTPSession session) {
      try {
         Map<String, String> body = new HashMap<String, String>();
         session.parseBody(body);
         return newFixedLengthResponse(Response.Status.OK, "application/json", answer(body.get("postData")));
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
            System.out.println("Session opened");
         }

         @Override
         protected void onClose(WebSocketFrame.CloseCode code, String reason, boolean initiatedByRemote) {
            System.out.println("Session closed");
         }

         @Override
         protected void onMessage(WebSocketFrame message) {
            try {
               send(answer(message.getTextPayload()));
            }
            catch(IOException e) {
               onException(e);
            }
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

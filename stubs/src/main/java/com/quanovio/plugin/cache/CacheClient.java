// Stand-in for the outside framework's cache client (no registry serves it): values are kept
// in Redis, Java-serialized under the plain key.
package com.quanovio.plugin.cache;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;

public class CacheClient {
    private final JedisPool jedisPool;

    public CacheClient(JedisPool jedisPool) {
        this.jedisPool = jedisPool;
    }

    public JedisPool getJedisPool() {
        return jedisPool;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        try (Jedis jedis = jedisPool.getResource()) {
            byte[] bytes = jedis.get(key.getBytes(StandardCharsets.UTF_8));
            if (bytes == null) {
                return null;
            }
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
                return (T) in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                return (T) new String(bytes, StandardCharsets.UTF_8);
            }
        }
    }

    public void set(String key, Object value) {
        try (Jedis jedis = jedisPool.getResource()) {
            jedis.set(key.getBytes(StandardCharsets.UTF_8), serialize(value));
        }
    }

    public void set(String key, Object value, int seconds) {
        try (Jedis jedis = jedisPool.getResource()) {
            jedis.setex(key.getBytes(StandardCharsets.UTF_8), seconds, serialize(value));
        }
    }

    public Long setnx(String key, Object value) {
        try (Jedis jedis = jedisPool.getResource()) {
            return jedis.setnx(key.getBytes(StandardCharsets.UTF_8), serialize(value));
        }
    }

    public void delete(String key) {
        try (Jedis jedis = jedisPool.getResource()) {
            jedis.del(key);
        }
    }

    private static byte[] serialize(Object value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            throw new IllegalArgumentException("value is not serializable", e);
        }
        return bytes.toByteArray();
    }
}

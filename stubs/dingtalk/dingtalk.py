# Stand-in for DingTalk's sign-in server (the /sns calls of ExtUserController's /user/dingtalk/bind),
# which can't be reached from here. Usage: python3 dingtalk.py PORT
# The temporary code that the client brings stands for the DingTalk account: it comes back as the
# persistent code, the SNS token and, at last, as the account's unionid.
import json
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlparse


class Handler(BaseHTTPRequestHandler):
    def answer(self, body):
        data = json.dumps(dict(body, errcode=0, errmsg="ok")).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        url = urlparse(self.path)
        query = {k: v[0] for k, v in parse_qs(url.query).items()}
        if url.path == "/sns/gettoken":
            self.answer({"access_token": "token-" + query.get("appid", "")})
        elif url.path == "/sns/getuserinfo":
            self.answer({"user_info": json.dumps({"unionid": query.get("sns_token", ""), "nick": query.get("sns_token", "")})})
        else:
            self.send_error(404)

    def do_POST(self):
        body = json.loads(self.rfile.read(int(self.headers.get("Content-Length", 0))) or b"{}")
        path = urlparse(self.path).path
        if path == "/sns/get_persistent_code":
            code = body.get("tmp_auth_code", "")
            self.answer({"persistent_code": code, "openid": code, "unionid": code})
        elif path == "/sns/get_sns_token":
            self.answer({"sns_token": body.get("persistent_code", ""), "expires_in": 7200})
        else:
            self.send_error(404)


HTTPServer(("127.0.0.1", int(sys.argv[1])), Handler).serve_forever()
